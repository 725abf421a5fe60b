package com.syterio.qile.https.service

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 网络请求接口
 */
interface HttpApiService {

    /**
     * 检验手机号有效性（是否注册）
     *  0: 未注册
     *  1: 已注册
     *  -1: 请求失败
     *@param phone 手机号
     */
    @POST("checkMobile.do?")
    fun loginCheckMobile(@Query("tel") phone: String, @Query("eqCode") code: String): Observable<ResponseBody>


    /**
     * 登录
     *  @param phone  手机号
     *  @param code   验证码
     *  @param loginNo   设备号
     */
    @FormUrlEncoded
    @POST("login.do")
    fun login(@Query("tel") phone: String, @Field("smsCode") code: String, @Query("eqCode") loginNo: String): Observable<ResponseBody>

    /**
     * 注册
     * @param username  用户名
     * @param password  密码
     * @param phone  手机号
     * @param code   验证码
     * @param inviterCode   邀请码
     */
    @FormUrlEncoded
    @POST("register.do")
    fun register(@Query("username") username: String, @Field("pwd") password: String, @Query("tel") phone: String, @Query("vCode") code: String,
                 @Query("linkID") inviterCode: String): Observable<ResponseBody>

    /**
     * 检验手机号有效性（是否注册）
     *  0: 未注册
     *  1: 已注册
     *  -1: 请求失败
     *  @param phone  手机号
      * @param code   验证码
     */
    @POST("checkMobile.do")
    fun checkMobile(@Query("VCode") code: String, @Query("tel") phone: String): Observable<ResponseBody>

    /**
     * 忘记密码
     *  0: 失败
     *  1: 成功
     *  -1: 请求失败
     *   @param username 用户名
     *   @param password 新密码
     *   @param code   验证码
     *   @param phone  手机号
     */
    @FormUrlEncoded
    @POST("repass.do")
    fun forgetPassword(@Query("username") username: String, @Field("password") password: String, @Query("vcode") code: String,
                       @Query("tel") phone: String): Observable<ResponseBody>

    /**
     * 登陆登记接口 用于判断账号在线状态
     *   @param uid  用户id
     *   @param eqCode 设备号
     */
    @POST("online.do?")
    fun loginOnline(@Query("uid") uid: String, @Query("eqCode") eqCode: String): Observable<ResponseBody>

    /**
     * 手机号认证
     */
    @GET("common/signIn.do")
    fun phoneAuth(@Query("info") info: String, @Query("index") index: String, @Query("version") version: String): Observable<ResponseBody>

    /**
     * 扫码注册人信息
     */
    @POST("checkLink.do")
    fun scanRegister(@Query("code") code: String): Observable<ResponseBody>

    /**
     * 获取全部角色
     */
    @GET("common/roles.do")
    fun roles(): Observable<ResponseBody>

    /**
     * 上传图片
     */
    @POST
    fun addPhotos(@Url url: String): Observable<ResponseBody>

    /**
     * 上传用户信息
     */
    @POST("member/updateMember.do")
    fun updateMember(@Body body: RequestBody):  Observable<ResponseBody>

    /**
     * 获取自己的信息
     */
    @GET("member/myData.do")
    fun updateMineData(): Observable<ResponseBody>

    /**
     * 获取模特信息列表
     */
    @GET("models/talentPool.do")
    fun talentPool(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String, @Query("Q_I_sex") Q_I_sex: String,
                        @Query("Q_I_role") Q_I_role: String, @Query("Q_B_guarantee") Q_B_guarantee: String,
                        @Query("Q_L_area") Q_L_area: String, @Query("Q_L_city") Q_L_city: String): Observable<ResponseBody>


    /**
     * 获取地图活动列表
     */
    @GET("activity/activityList.do")
    fun activityList(@Query("target") target: String): Observable<ResponseBody>

    /**
     *  获取系统标签
     */
    @GET("common/labels.do")
    fun labels(): Observable<ResponseBody>

    /**
     * 批量获取附近的人
     */
    @GET("friend/nearbyList.do?")
    fun nearPersonList(@Query("target") page: String, @QueryMap params:Map<String, String>): Observable<ResponseBody>


    /**
     * 搜索圈子
     */
    @GET("group/chatRooms.do?")
    fun groupChatRoom(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 搜索群组
     */
    @GET("group/activityRooms.do?")
    fun activityRooms(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 记录定位返回附近群组
     */
    @GET("member/myData.do")
    fun updateLocation(@Query("longitude") lgt: String, @Query("latitude") lat: String): Observable<ResponseBody>

    /**
     * 粉丝列表
     */
    @GET("/member/fansList.do?")
    fun fanList(@QueryMap params:Map<String, String>): Observable<ResponseBody>


    /**
     * 粉丝列表
     */
    @GET("member/fansList.do")
    fun fansList(@Query("target") target: String): Observable<ResponseBody>

    /**
     *  群成员（管理员、房主才有权限）
     */
    @POST("group/groupMembers.do?")
    fun groupMembers(@Query("gid") gid: String): Observable<ResponseBody>

    /**
     *  修改圈子（房主及管理员）
     *  uid：主键
     *  members：成员总数
     *  name：圈子名称
     *  place：地址
     *  longitude：经度
     *  latitude：纬度
     *  declare：公告
     */
    @POST("group/updateGroup.do?")
    fun groupUpdate(@QueryMap params:Map<String, String>): Observable<ResponseBody>


    /**
     *  群成员禁言（房主、管理员）
     *  gid：圈子id
     *  gmid：圈子成员id
     *  type(int) 0：禁言1：取消
     */
    @POST("group/shutUp.do?")
    fun groupShutUp(@Query("uid") gid: String, @Query("gmid") id: String, @Query("type") type: String): Observable<ResponseBody>


    /**
     *  退圈（成员）
     *  gid：圈子id
     *  gmid：圈子成员id
     */
    @POST("group/exitGroup.do?")
    fun groupExitGroup(@Query("uid") gid: String, @Query("gmid") id: String): Observable<ResponseBody>

    /**
     *  踢出用户 gmid的圈子成员
     *  black：0、不拉黑 1、要拉黑
     *  gid：圈子id
     *  gmid：圈子成员id
     */
    @POST("group/kickOut.do?")
    fun groupKickOut(@Query("uid") gid: String, @Query("gmid") id: String, @Query("black") black: String): Observable<ResponseBody>

    /**
     *  管理员设置/取消 操作/有房主权限
     *  gid：圈子id
     *  gmid：圈子成员id
     *  type(int) 0：取消 1：设置
     */
    @POST("group/setManager.do?")
    fun groupSetManager(@Query("uid") gid: String, @Query("gmid") id: String, @Query("type") type: String): Observable<ResponseBody>

    /**
     * 获取地区
     */
    @GET("common/citys.do")
    fun getCityData(): Observable<ResponseBody>

    /**
     * 搜索约拍
     */
    @POST("invite/searchInvite.do")
    fun searchYuePai(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获取约拍列表
     */
    @GET("invite/inviteList.do")
    fun inviteList(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String, @Query("Q_I_sex") Q_I_sex: String,
                   @Query("Q_I_role") Q_I_role: String, @Query("Q_I_type") Q_I_type: String, @Query("Q_I_costMode") Q_I_costMode: String,
                   @Query("Q_I_label") Q_I_label: String, @Query("Q_L_area") Q_L_area: String, @Query("Q_L_city") Q_L_city: String): Observable<ResponseBody>

    /**
     * 获取约拍详情
     */
    @POST("invite/inviteDetail.do")
    fun getYuePaiDetail(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  约拍点赞 type:1:点赞0：取消
     */
    @GET("invite/support.do?")
    fun inviteSupport(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 约拍收藏
     */
    @GET("invite/collect.do?")
    fun inviteCollect(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 草稿箱约拍下架
     */
    @GET("member/offInvite.do")
    fun offYuePai(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 草稿箱约拍上架
     */
    @GET("member/onInvite.do")
    fun onYuePai(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 刷新约拍
     */
    @GET("member/refreshInvite.do")
    fun refreshYuePai(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 删除约拍
     */
    @GET("member/deleteInvite.do")
    fun deleteYuePai(@Query("id") id: Int?): Observable<ResponseBody>


    /**
     * 我的收藏约拍列表
     */
    @GET("member/myCollectInvites.do")
    fun myCollectInvites(@Query("target") target: String, @Query("Q_L_uid") id: String): Observable<ResponseBody>

    /**
     * 我的历史约拍列表
     */
    @GET("member/myVisitedInvites.do")
    fun myHistoryInvites(@Query("target") target: String, @Query("Q_L_uid") id: String): Observable<ResponseBody>

    /**
     * 约拍支持列表
     */
    @GET("member/mySupportInvites.do")
    fun mySupportInvites(@Query("target") target: String, @Query("Q_L_uid") id: String): Observable<ResponseBody>

    /**
     * 我的约拍列表
     */
    @GET("member/myInvites.do")
    fun myInvites(@Query("target") target: String, @Query("Q_I_limit") type: String): Observable<ResponseBody>

    /**
     * 编辑约拍
     */
    @POST("invite/editInvite.do")
    fun editInvite(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 充值赏金接口
     */
    @GET("pay/guarantee.do?")
    fun guaranteeOrderInfo(@Query("channel") channel: String): Observable<ResponseBody>

    /**
     * 充值金币接口
     */
    @POST("pay/buyCoin.do")
    fun buyGoldOrder(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 购买会员VIP接口
     *  唯一参数-购买类型ID
     */
    @POST("pay/buyVIP.do")
    fun buyVipOrder(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 获取金币类型列表接口
     * 
     */
    @GET("common/coins.do")
    fun getGoldTypeInfo(): Observable<ResponseBody>

    /**
     * 获取VIP类型列表接口
     * 
     */
    @GET("common/vips.do")
    fun getVipTypeInfo(): Observable<ResponseBody>

    /**
     * 签到接口
     */
    @POST("member/signUp.do")
    fun signUp(): Observable<ResponseBody>


    /**
     * 获取提现渠道列表接口
     *
     */
    @GET("common/platforms.do")
    fun redPlatforms(): Observable<ResponseBody>

    
    /**
     * 会员中心-我的-绑定防骗师接口
     */
    @POST("member/bindAccount.do")
    fun bindAccount(@Query("uid") uid: String, @Query("username") username: String, @Query("relation") relation: String): Observable<ResponseBody>

    /**
     * 获取金额
     */
    @POST("member/getAmount.do")
    fun getAmount(@Query("address") address: String, @Query("longitude") longitude: String, @Query("latitude") latitude: String): Observable<ResponseBody>

    /**
     * 链接信息
     */
    @GET("member/linkInfo.do")
    fun linkInfo(): Observable<ResponseBody>

    /**
     * 发红包
     */
    @GET("/game/sendReds.do")
    fun sendRedPackage(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     * 我收到的红包
     */
    @GET
    fun myReceiveRed(@Url url: String): Observable<ResponseBody>

    /**
     * 我发出的红包
     */
    @GET
    fun mySendRed(@Url url: String): Observable<ResponseBody>

    /**
     * 赠送礼物
     */
    @GET("member/reward.do?")
    fun reward(@Query("targetUID") uid: String, @Query("coin") coin: String): Observable<ResponseBody>

    /**
     * 关注列表
     */
    @GET("member/idolList.do")
    fun idolList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 注销账户
     */
    @POST("member/writeOFF.do")
    fun logoutAccount(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 领取红包
     */
    @POST("game/getReds.do")
    fun getRedPacketInfo(@Body body: RequestBody): Observable<ResponseBody>


    /**
     * 非好友则发起聊天
     */
    @POST("models/createChat.do")
    fun createChat(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 聊天记录
     */
    @POST("chat/chatLog.do?")
    fun chatLog(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 更新会员扩展信息
     */
    @POST("member/updateMemberExtention.do")
    fun updateMemberExtention(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     * 加入黑名单
     */
    @POST("member/addBlock.do")
    fun addBlackList(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 移出黑名单
     */
    @POST("member/removeBlock.do?")
    fun removeBlack(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 黑名单列表
     */
    @POST("member/blockList.do")
    fun blackList(@Body body: RequestBody):  Observable<ResponseBody>

    /**
     * 管理员审核入群申请
     */
    @POST("friend/dealFriendlyApplication.do?")
    fun dealFriendlyApplication(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     *  优质社区推荐的列表
     */
    @GET("member/qualityList.do?")
    fun qualityList(@Query("target") page: String): Observable<ResponseBody>

    /**
     *  热门社区推荐的列表
     */
    @GET("member/popularList.do?")
    fun popularList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 牌卡用户模特
     * type：牌卡-1:模特 2：牌卡
     * style：牌卡风格-1:模特职业寸照风格 2:擅自做主
     */
    @GET("common/modelCards.do")
    fun modelCards(@Query("type") type: Int, @Query("style") style: Int): Observable<ResponseBody>

    /**
     * 添加牌卡
     */
    @POST("models/addModelCard.do?")
    fun addModelCard(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 删除牌卡
     */
    @POST("models/deleteModelCard.do")
    fun deleteMoKa(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 获取牌卡
     *  type（0-用户牌卡 || 1-模特牌卡）
     */
    @GET("models/cardList.do")
    fun cardList(@Query("target") target: String, @Query("Q_I_type") type: Int): Observable<ResponseBody>

    /**
     * 关注与取消
     * uid：用户id
     * operateType：0:取消 1:关注
     */
    @GET("member/follow.do?")
    fun follow(@Query("target") target: String, @Query("operateType") operateType: String): Observable<ResponseBody>

    /**
     * 分享
     * uid（社区帖子id）
     */
    @POST
    fun share(@Url url: String): Observable<ResponseBody>

    /**
     * 举报
     * uid（社区帖子id）
     */
    @POST
    fun report(@Url url: String): Observable<ResponseBody>

    /**
     * 邀请的好友
     */
    @GET("member/myFriends.do")
    fun invitedFriend(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 赏金创建后提取赏金
     */
    @GET("member/cancelGuarantee.do")
    fun returnGuarantee(): Observable<ResponseBody>

    /**
     * 发帖
     */
    @POST
    fun postForum(@Url url: String): Observable<ResponseBody>

    /**
     * 下载文件
     */
    @GET
    @Streaming
    fun download(@Url url: String): Observable<ResponseBody>

    /**
     * 系统通知-提醒
     */
    @GET("models/tips.do")
    fun getSysAlert(): Observable<ResponseBody>

    /**
     *  确认系统信息-提醒
     */
    @POST("models/sureTips.do")
    fun confirmSysAlert(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 系统通知-回复
     */
    @GET("models/replies.do")
    fun getSysReplies(): Observable<ResponseBody>

    /**
     * 我的回复
     */
    @GET("member/myReplies.do?")
    fun myReplies(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 动态
     */
    @GET("member/myTrends.do?")
    fun myTrends(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的帖子
     */
    @GET("member/myArticles.do?")
    fun myArticles(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的粉丝
     */
    @GET("member/fansList.do?")
    fun myFans(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的关注
     */
    @GET("member/idolList.do?")
    fun myFollow(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 获取主题列表
     */
    @POST("/bbs/articleList.do?")
    fun forumList(@Query("Q_L_fid") id: String, @Query("target") page: String): Observable<ResponseBody>

    /**
     * 帖子详情
     */
    @GET("bbs/articleDetail.do")
    fun forumDetail(@Query("id") id: String): Observable<ResponseBody>

    /**
     *  获取社区列表对应的每一个栏目，根据tag标签 -需要多个参数
     */
    @POST
    fun commonPost(@Url url: String): Observable<ResponseBody>

    /**
     * 独家玩法
     */
    @POST
    fun commonPost(@Url url: String, @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * 独家玩法
     */
    @GET
    fun commonGet(@Url url: String): Observable<ResponseBody>

    /**
     * 独家玩法
     */
    @GET
    fun commonGet(@Url url: String, @QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * 一级评论列表
     */
    @GET("album/replyList.do")
    fun replyListMain(@Query("Q_L_aid") Q_L_aid: String, @Query("target") target: String): Observable<ResponseBody>

    /**
     * /album/replyList.do（回复详情列表）需要多个参数(一级评论下的二级评论)
     */
    @GET("album/replyList.do")
    fun replyListChild(@Query("Q_L_aid") Q_L_aid: String, @Query("Q_L_rid") rid: String, @Query("target") target: String, @Query("pageSize") pageSize: String): Observable<ResponseBody>

    /**
     * 回复列表
     */
    @GET("bbs/replyList.do")
    fun replyList(@Query("Q_L_aid") Q_L_aid: String, @Query("Q_L_rid") rid: String, @Query("Q_St_order") Q_St_order: String, @Query("target") target: String): Observable<ResponseBody>

    /**
     * 确认系统信息-回复
     */
    @POST("models/sureReplies.do")
    fun confirmSysReplies(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 公告点赞
     */
    @GET("proclamation/support.do?")
    fun announceSupport(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 公告收藏
     */
    @GET("proclamation/collect.do?")
    fun announceCollect(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 系统通知-关注
     */
    @GET("models/follows.do")
    fun getSysFollows(): Observable<ResponseBody>

    /**
     *  确认系统信息-关注
     */
    @POST("models/sureFollows.do")
    fun confirmSysFollows(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 系统通知-喜欢
     */
    @GET("models/supports.do")
    fun getSysSupports(): Observable<ResponseBody>

    /**
     * 确认系统信息-喜欢
     */
    @POST("models/sureSupports.do")
    fun confirmSysSupports(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 系统通知-收到
     */
    @GET("models/collects.do")
    fun getSysCollects(): Observable<ResponseBody>

    /**
     * 确认系统信息-收到
     */
    @POST("models/sureCollects.do")
    fun confirmSysCollects(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 系统通知-公告
     */
    @GET("models/notices.do")
    fun getSysNotices(): Observable<ResponseBody>

    /**
     * 确认系统信息-公告
     */
    @POST("models/sureNotices.do")
    fun confirmSysNotices(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *
     * 购买一方的购买商品类型列表
     */
    @POST("/store/goodsList.do")
    fun storeGoodsList(@Query("target") target: String, @Query("Q_I_type") type: String): Observable<ResponseBody>

    /**
     * 购买商品
     */
    @POST("store/buy.do")
    fun storeBuy(@QueryMap params: Map<String, String>): Observable<ResponseBody>

    /**
     * 商品订单列表
     */
    @GET("store/orderList.do")
    fun storeOrderList(@Query("target") page: String): Observable<ResponseBody>

    /**
     *  公告列表接口 【查询条件】需要多个条件
     */
    @GET("proclamation/proclamationList.do")
    fun getAnnouncementList(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String, @Query("Q_I_sex") Q_I_sex: String,
                            @Query("Q_I_role") Q_I_role: String, @Query("Q_I_type") Q_I_type: String, @Query("Q_L_area") Q_L_area: String,
                            @Query("Q_L_city") Q_L_city: String): Observable<ResponseBody>

    /**
     * 发布公告的类型列表
     */
    @GET("common/proclamations.do")
    fun getReleaseAnnounceList(): Observable<ResponseBody>

    /**
     * 公告详情
     */
    @POST("proclamation/proclamationDetail.do")
    fun getAnnounceDetailInfo(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  我的公告 【查询条件】需要多个条件
     */
    @POST("member/myProclamationes.do")
    fun getMyAnnounceList(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  发布或编辑公告-【查询条件】需要多个条件
     */
    @POST("proclamation/editProclamation.do")
    fun editProclamation(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  公告搜索-【查询条件】需要多个条件
     */
    @POST("proclamation/searchProclamation.do")
    fun searchAnnouncement(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  回复点赞
     *
     */
    @POST("album/supportReply.do?")
    fun supportReply(@Query("rid") rid: String, @Query("operateType") type: String): Observable<ResponseBody>

    /**
     *  作品收藏
     *
     */
    @GET("album/collect.do?")
    fun albumCollect(@Query("id") id: String, @Query("operateType") type: Int): Observable<ResponseBody>

    /**
     * 添加回复
     */
    @POST("album/addReply.do?")
    fun albumAddReply(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     *  专辑查询
     *
     */
    @GET("album/albums.do?")
    fun myAlbums(@Query("target") page: String): Observable<ResponseBody>

    /**
     *  我的作品
     */
    @GET("member/myAlbums.do")
    fun myWorksList( @Query("target") page: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     *  我的作品
     */
    @GET("member/myAlbums.do")
    fun myAlbumsList( @Query("target") page: String): Observable<ResponseBody>

    /**
     *  我的作品删除
     */
    @GET("member/deleteAlbum.do")
    fun deleteWorks(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     *  作品详情
     */
    @GET("album/albumDetail.do")
    fun albumDetail(@Query("id") id: String): Observable<ResponseBody>

    /**
     *  我的收藏的作品
     */
    @GET("member/myCollectAlbums.do")
    fun myCollectAlbumsList(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 历史作品
     */
    @GET("member/myVisitedAlbums.do")
    fun myHistoryAlbumsList(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 支持作品
     */
    @GET("member/mySupportAlbums.do")
    fun mySupportAlbumsList(@Query("target") target: String): Observable<ResponseBody>

    /**
     *  搜索作品关键字
     */
    @POST("album/searchAlbum.do")
    fun searWorks(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  修改作品
     */
    @POST("album/updateAlbum.do?")
    fun updateAlbum(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     *  编辑/发布
     * id(作品id)/uid(用户id)/img(图片)/title(标题)/discern (视频转码完成后的图片地址 ，可能跟图片为同一个)\charge（收费类型）
     * /amount(钱)/discount(折扣)/tag(权属)/desc(描述)/mark（备注）
     */
    @POST("album/addAlbum.do?")
    fun addAlbum(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     * 编辑作品
     */
    @POST("album/addAlbum.do")
    fun editWorks(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 收货地址列表
     */
    @GET("member/addressList.do?")
    fun myReceiveAddress(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 添加收获地址
     */
    @POST("member/editAddress.do?")
    fun editReceiveAddress(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     * 删除收获地址
     */
    @GET("member/deleteAddress.do")
    fun delReceiveAddress(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 删除评论回复
     */
    @GET("album/deleteReply.do")
    fun deleteComment(@Query("id") id: String): Observable<ResponseBody>


    /**
     * 红包用户渠道
     */
    @GET("member/myPlatformAccount.do?")
    fun myPlatformAccount(): Observable<ResponseBody>

    /**
     * 删除用户绑定渠道
     */
    @POST("member/deletePlatformAccount.do?")
    fun deletePlatformAccount(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 绑定第三方渠道
     */
    @POST("member/editPlatformAccount.do?")
    fun addPlatformAccount(@Body body: RequestBody): Observable<ResponseBody>


    /**
     *  场地删除
     */
    @GET("member/deletePlace.do")
    fun deleteGround(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 发布场地
     */
    @POST("place/addPlace.do")
    fun addPlace(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 场地详情
     */
    @POST("place/placeDetail.do")
    fun getGroundDetail(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 搜索场地
     */
    @POST("place/searchPlace.do")
    fun searchGround(@Body body: RequestBody): Observable<ResponseBody>

    /**
     *  我的删除
     */
    @GET("member/deleteProclamation.do")
    fun deleteMyAnnounce(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 我的下架
     */
    @GET("member/offProclamation.do")
    fun offMyAnnounce(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 我的发布
     */
    @GET("member/onProclamation.do")
    fun onMyAnnounce(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 我的刷新
     */
    @GET("member/refreshProclamation.do")
    fun refreshMyAnnounce(@Query("id") id: Int?): Observable<ResponseBody>

    /**
     * 我的收藏公告
     */
    @GET("member/myCollectProclamationes.do")
    fun getMineCollectAnnounceList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的历史
     */
    @GET("member/myVisitedProclamationes.do")
    fun getMineHistoryAnnounceList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的支持
     */
    @GET("member/mySupportProclamationes.do")
    fun getMineSupportAnnounceList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 我的发布列表
     */
    @GET("member/myProclamationes.do")
    fun getMineAnnounceList(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String): Observable<ResponseBody>

    /**
     *  模特自己的牌卡
     */
    @GET("models/memberIndex.do")
    fun memberIndex(@Query("uid") uid: String): Observable<ResponseBody>

    /**
     * 模特个人信息中约拍信息
     */
    @GET("models/inviteList.do")
    fun modelInviteList(@Query("target") target: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>


    /**
     * 模特个人信息中作品信息
     */
    @GET("models/albumList.do")
    fun modelAlbumList(@Query("target") target: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * 模特个人信息中场地信息
     */
    @GET("models/placeList.do")
    fun modelPlaceList(@Query("target") target: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * 作品列表
     */
    @GET("album/albumList.do")
    fun albumList(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String, @Query("Q_I_sex") Q_I_sex: String,
                         @Query("Q_I_role") Q_I_role: String, @Query("Q_L_label") Q_L_label: String,
                         @Query("Q_L_area") Q_L_area: String, @Query("Q_L_city") Q_L_city: String): Observable<ResponseBody>

    /**
     * 模特最新作品
     */
    @GET("album/albumNew.do")
    fun albumNew(@Query("uid") uid: String): Observable<ResponseBody>

    /**
     * 场地列表
     */
    @GET("place/placeList.do")
    fun placeList(@Query("target") target: String, @Query("Q_I_limit") Q_I_limit: String, @Query("Q_B_free") Q_B_free: String,
                        @Query("Q_I_type") Q_I_type: String, @Query("Q_L_label") Q_L_label: String,
                        @Query("Q_L_area") Q_L_area: String, @Query("Q_L_city") Q_L_city: String): Observable<ResponseBody>


    /**
     * 场地收藏
     */
    @GET("place/collect.do?")
    fun placeCollect(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 场地点赞
     */
    @GET("place/support.do?")
    fun placeSupport(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 作品点赞
     */
    @GET("album/support.do?")
    fun albumSupport(@Query("id") id: String, @Query("operateType") operateType: Int): Observable<ResponseBody>

    /**
     * 我的场地
     */
    @GET("member/myPlaces.do")
    fun myGround(@Query("target") target: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * 场地列表
     */
    @GET("member/myPlaces.do")
    fun myPlaces(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 帮助反馈问题
     */
    @GET("common/questions.do")
    fun helpQuestions(): Observable<ResponseBody>

    /**
     * 版本信息
     */
    @GET("common/service.do")
    fun getServiceInfo(): Observable<ResponseBody>

    /**
     * 实名认证
     */
    @POST("member/identityPersonal.do?")
    fun identityPersonal(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 实名认证状态查询
     */
    @GET("member/identityPersonalCheck.do")
    fun identityPersonalCheck(): Observable<ResponseBody>

    /**
     * 我收藏的场地
     */
    @GET("member/myCollectPlaces.do")
    fun myCollectPlaces(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 删除浏览足迹
     * type 0:约拍 1：场地
     */
    @GET("member/deleteVisited.do")
    fun deleteHistory(@Query("type") type: Int, @Query("id") id: Int): Observable<ResponseBody>

    /**
     * 场地历史
     */
    @GET("member/myVisitedPlaces.do")
    fun myHistoryPlaces(@Query("target") target: String): Observable<ResponseBody>

    /**
     * 场地支持
     */
    @GET("member/mySupportPlaces.do")
    fun mySupportPlaces(@Query("target") target: String): Observable<ResponseBody>

    /**
     *  用户反馈
     *
     */
    @POST("member/feedback.do")
    fun feedback(@Body body: RequestBody): Observable<ResponseBody>

    /**
     * 重置手势密码
     */
    @FormUrlEncoded
    @POST("member/resetHandPass2.do")
    fun resetHandPass2(@Query("resultType") resultType: String, @Field("newPassword1") newPassword1: String,
                       @Field("newPassword2") newPassword2: String): Observable<ResponseBody>

    /**
     * 金币明细
     */
    @GET("member/coinList.do")
    fun coinList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 添加收藏
     */
    @GET("member/addFavourite.do?")
    fun addFavourite(@QueryMap params:Map<String, String>): Observable<ResponseBody>

    /**
     * 获取收藏
     */
    @POST("member/favouriteList.do")
    fun myFavouriteList(@Query("target") page: String, @Query("Q_I_type") type: String): Observable<ResponseBody>


    /**
     * 获取TA的收藏
     * type 0:全部 1：约拍 2:公告 3:作品 4:场地
     */
    @POST("member/memberFavourites.do")
    fun userFavouriteList(@Query("target") page: String, @Query("Q_I_type") type: String, @Query("Q_L_uid") id: String): Observable<ResponseBody>

    /**
     * 删除收藏
     */
    @POST("member/deleteFavourite.do")
    fun delFavourite(@Query("id") id: String): Observable<ResponseBody>

    /**
     * 其他用户的信息
     */
    @GET("model/memberIndex.do?")
    fun userMainIndex(@Query("id") id: String): Observable<ResponseBody>

    /**
     * TA动态
     */
    @POST("friend/memberTrends.do?")
    fun userDynamicList(@Query("target") page: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * TA的作品
     */
    @POST("friend/memberAlbums.do?")
    fun userAlbumsList(@Query("target") page: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * TA的讨论
     */
    @POST("friend/memberArticles.do?")
    fun userThemeList(@Query("target") page: String, @Query("Q_L_uid") uid: String): Observable<ResponseBody>

    /**
     * 动态列表
     */
    @GET("trend/trendList.do?")
    fun trendList(@Query("target") page: String): Observable<ResponseBody>

    /**
     * 其他用户的信息
     */
    @GET("friend/memberIndex.do?")
    fun userMainInfo(@Query("id") id: String): Observable<ResponseBody>
}
