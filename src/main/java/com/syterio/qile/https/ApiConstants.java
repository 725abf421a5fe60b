/*
 * Holds the server endpoint addresses used by the HTTP helpers, most of them static strings that
 * join HOST with a path. Each join runs once when the class is initialized, so the full URLs keep
 * whatever HOST held at that moment. Paths ending in .do name API actions, those ending in ? take
 * a query string appended directly, and bare names such as voice or albumPhoto are upload targets.
 */
package com.syterio.qile.https;

/**
 * 各接口地址
 */
public class ApiConstants {

    /**
     * Base address with a trailing slash, so the paths below are appended without a leading one.
     * The field is not final, but reassigning it after class initialization leaves every URL
     * already built from it unchanged; only code that reads HOST itself sees the new value.
     */
    public static String HOST = "https://api.example/";//正式主机


    /*第一部分： 用户登录注册*/
    /**
     * 手机验证，登录第一部
     */
    public static String PhoneAuth = "common/signIn.do";
    /**
     * 手机登陆
     */
    public static String Login =HOST+ "login.do";
    /**
     * Account balance query under the member section, stored like Login as an absolute URL.
     */
    public static String AmountBalance =HOST+ "member/getAmount.do";//余额

    /**
     * 手势密码，第一步验证密码
     */
    public static String VerificationGestrue =HOST+ "member/resetHandPass1.do";
    /**
     * 手势密码，第二步修改密码
     */
    public static String ChangeGestruePass =HOST+ "member/resetHandPass2.do";
    /**
     * 登录密码，第一步验证密码
     */
    public static String ChangeLoginPassWord =HOST+ "member/resetPassword1.do";
    /**
     * 登录密码，第二步修改密码
     */
    public static String ChangeCapitalPassWord =HOST+ "member/resetPassword2.do";

    /**
     * Verification code request sits at the host root rather than under a section such as member
     * or team.
     */
    public static String GetVerificationCode = HOST + "vCode.do";


    /** 禁言 */
    public static String closeSpeak = HOST+"team/closeSpeak.do";
    /** 解除禁言*/
    public static String openSpeak = HOST+"team/openSpeak.do";
    /** 发送红包 */
    public static String sentReds = HOST+"game/sendReds.do";

    /**
     * 删除收藏
     */
    public static String deleteFavourite = HOST+"member/deleteFavourite.do";
    /**
     * 领取红包
     */
    public static String getRedBag = HOST+"game/getReds.do";
    /**更换头像*/
    public static String getToken = HOST + "member/updateAvatar.do?resultType=android";
    /**点赞*/
    public static String PRAISE = HOST + "bbs/praise.do";
    /**举报用户*/
    public static String MEMBER_REPORT = HOST + "member/report.do";
    /** 收藏*/
    public static String FAVOURITE = HOST + "member/addFavourite.do?";
    /**分享到收藏文件夹*/
    public static String SHARE_FAVOURITE = HOST + "member/shareFavourite.do?";
    /**修改用户*/
    public static String UPDATE_MEMBER = HOST + "member/updateMember.do";

    /**修改好友备注*/
    public static String FRIEND_REMARK = HOST + "friend/remark.do?";
    /** 修改好友状态，是否开启免费语音，视频*/
    public static String FRIEND_VOICE_TEL = HOST + "friend/voiceTel.do?";
    /**
     * Video-call counterpart of FRIEND_VOICE_TEL; the trailing ? means callers append parameters
     * straight after it, with no extra separator.
     */
    public static String FRIEND_VIDEO_TEL = HOST + "friend/videoTel.do?";

    /**为群组添加公告*/
    public static String GROUP_ADD_NOTICE = HOST + "group/addNotice.do?";
    /**更新修改群组*/
    public static String GROUP_UPDATE = HOST + "group/updateGroup.do?";
    /**更新群成员，可做修改权限*/
    public static String GROUP_UPDATE_MEMBER = HOST + "group/updateGroupMember.do?";

    /**上传语音地址*/
    public static String CHAT_VOICE = HOST + "voice";
    /**上传聊天图片*/
    public static String CHAT_PHOTO = HOST + "photo";
    /**上传聊天视频*/
    public static String CHAT_VIDEO = HOST + "video";
    /**相册图片上传*/
    public static String ALBUM_PHOTO = HOST + "albumPhoto";
    /**相册视频上传*/
    public static String ALBUM_VIDEO = HOST + "albumVideo";
    /**收藏图片上传*/
    public static String FAVOURITE_PHOTO = HOST + "favouritePhoto";
    /**收藏语音上传*/
    public static String FAVOURITE_VOICE = HOST + "favouriteVoice";
    /**收藏视频上传*/
    public static String FAVOURITE_VIDEO = HOST + "favouriteVideo";

    /**记事本图片上传*/
    public static String NOTE_PHOTO = HOST + "notePhoto";
    /**记事本视频上传*/
    public static String NOTE_VIDEO = HOST + "noteVideo";
    /**记事本语音上传*/
    public static String NOTE_VOICE = HOST + "noteVoice";
    /**动态图片上传*/
    public static String BBS_PHOTO = HOST + "bbsPhoto";
    /**动态语音上传*/
    public static String BBS_VOICE = HOST + "bbsVoice";
    /**动态视频上传*/
    public static String BBS_VIDEO = HOST + "bbsVideo";


    /** 红包发送是否成功*/
    public static String RED_PACKET_SEND = HOST + "game/sends.do?";
    /** 红包接收是否成功*/
    public static String RED_PACKET_RECEIVE = HOST + "game/getteds.do?";
    /**添加相册相片*/
    public static String ALBUM_IMAGES_UPLOAD = HOST + "album/addPhotos.do?";

    /**会话更换背景图，好友背景图，群组背景图，我的资料背景图*/
    public static String sendIcon = HOST + "icon";
    /** 群组更改图标*/
    public static String sendGroupIcon = HOST + "groupIcon";
}
