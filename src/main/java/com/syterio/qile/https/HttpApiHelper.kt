/*
 * Turns each remote endpoint into a single static-style call: each endpoint function asks
 * HttpApiManager.getApiService for an HttpApiService and forwards its own arguments, mostly
 * unchanged, to one method of that service. It returns whatever that method returns; where a type
 * is written, it is an RxJava Observable of the raw ResponseBody. No state is kept here: cookies
 * are read through HttpApiManager on demand, and a few calls add the current uid taken from
 * UserInfoDBHelper at call time. Raw strings that must become a request body go through
 * toRequestBody first, which fixes a form-urlencoded UTF-8 content type. The @JvmStatic marks let
 * Java code call HttpApiHelper.method() without going through the INSTANCE field.
 */
package com.syterio.qile.https

import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.core.CookiesManager
import com.syterio.qile.https.core.HttpApiManager
import com.syterio.qile.https.core.PersistentCookieStore
import com.syterio.qile.https.service.HttpApiService
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Singleton with no fields of its own, so it needs no setup or teardown; the cookie value it
 * exposes is computed again on every read.
 */
object HttpApiHelper {
    /**
     * Wraps the string exactly as given, with no escaping, so callers must pass text that is
     * already valid form data, e.g. "id=12&type=1" with reserved characters percent-encoded. The
     * charset in the media type makes OkHttp turn the text into UTF-8 bytes.
     */
    @JvmStatic
    fun toRequestBody(value: String): RequestBody {
        // toMediaTypeOrNull returns null only when it cannot parse the string; this literal
        // parses, so every body built here carries this content type.
        return RequestBody.create("application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull(),
                value)
    }

    /**
     * Getter-only property with no backing field: each read calls
     * HttpApiManager.getCookieManager() again, so callers see what that manager returns at that
     * moment, not a value captured when this object was first used.
     */
    val cookie: CookiesManager
        @JvmStatic
        get() = HttpApiManager.getCookieManager()


    fun getCookieStore(): PersistentCookieStore {
        return HttpApiManager.getCookiePf()
    }

    /**
     * Generic GET for a URL the caller builds in full; the string reaches the service unchanged,
     * so any query part must already be on it.
     */
    @JvmStatic
    fun commonGet(url: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).commonGet(url)

    /**
     * Uses the two-argument commonGet overload of the service; params are handed over as given,
     * and no keys are added, removed or checked here.
     */
    @JvmStatic
    fun commonGetWith(url: String, params: Map<String, String>): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).commonGet(url, params)

    /**
     * Map-based POST counterpart of commonGetWith; keys and values go out untouched, and the
     * service declaration decides which part of the request they fill.
     */
    @JvmStatic
    fun commonPostWith(url: String, params: Map<String, String>): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).commonPost(url, params)

    /**
     * POST with only a URL: no parameters are supplied from here, so anything the server needs
     * must already be part of the URL.
     */
    @JvmStatic
    fun commonPost(url: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).commonPost(url)

    /**
     * Exposed as getPhoneAuth but forwards to the service's phoneAuth, keeping the order info,
     * index, version.
     */
    @JvmStatic
    fun getPhoneAuth(info: String, index: String, version: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .phoneAuth(info, index, version)

    /**
     * Both arguments are plain strings passed by position, so swapping tel and eqCode at a call
     * site still compiles but sends each value in the other's slot.
     */
    @JvmStatic
    fun loginCheckMobile(tel: String, eqCode: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).loginCheckMobile(tel, eqCode)

    /**
     * The password is forwarded as received; nothing here hashes, trims or validates it.
     */
    @JvmStatic
    fun loginOnline(account: String, password: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).loginOnline(account, password)

    /**
     * The order tel, smsCode, eqCode must match the service method's parameter order, because all
     * three are Strings and the compiler cannot catch a mix-up.
     */
    @JvmStatic
    fun login(tel: String, smsCode: String, eqCode: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).login(tel, smsCode, eqCode)

    /**
     * No return type is written, so it is inferred from HttpApiService.register; changing that
     * declaration silently changes what callers of this function receive, and the same holds for
     * every function below without an explicit type.
     */
    @JvmStatic
    fun register(username: String, pwd: String, tel: String, vCode: String, linkID: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .register(username, pwd, tel, vCode, linkID)

    /**
     * Forwards a single code string; its content is entirely up to the caller.
     */
    @JvmStatic
    fun scanRegister(code: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .scanRegister(code)

    /**
     * The order here is vCode then tel, the reverse of loginCheckMobile's tel then eqCode, and
     * both functions forward their arguments in the order received.
     */
    @JvmStatic
    fun checkMobile(vCode: String, tel: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .checkMobile(vCode, tel)

    /**
     * Forwards name, pwd, vCode and tel in that order, with the new password sent as given.
     */
    @JvmStatic
    fun forgetPassword(name: String, pwd: String, vCode: String, tel: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .forgetPassword(name, pwd, vCode, tel)

    /**
     * Both password copies are forwarded; nothing here compares newPassword1 with newPassword2, so
     * any match check has to happen before this call or on the server.
     */
    @JvmStatic
    fun resetHandPass2(resultType: String, newPassword1: String, newPassword2: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .resetHandPass2(resultType, newPassword1, newPassword2)

    /**
     * Three string arguments forwarded positionally: uid, username, relation.
     */
    @JvmStatic
    fun bindAccount(uid: String, username: String, relation: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .bindAccount(uid, username, relation)

    /**
     * Takes an already built RequestBody, so the caller chooses its content type; toRequestBody is
     * one way to build it from form text.
     */
    @JvmStatic
    fun updateMember(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .updateMember(body)

    /**
     * Coordinates arrive as strings, so the caller controls their formatting; longitude comes
     * before latitude both here and in the forwarded call.
     */
    @JvmStatic
    fun getAmount(address: String, longitude: String, latitude: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .getAmount(address, longitude, latitude)

    /**
     * The public name is favourite but the service method is addFavourite; the map is forwarded
     * untouched.
     */
    @JvmStatic
    fun favourite(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java)
                    .addFavourite(params)

    /**
     * Request fields arrive as a map and are forwarded as they are.
     */
    @JvmStatic
    fun sendRedPackage(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).sendRedPackage(params)


    /**
     * Takes a map and calls the service's fanList; fansList further down takes only a page string
     * and calls a different service method.
     */
    @JvmStatic
    fun fanList(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).fanList(params)

    /**
     * Takes a complete URL string rather than separate fields, in the same way as commonGet.
     */
    @JvmStatic
    fun mySendRed(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).mySendRed(url)

    /**
     * Same URL-only shape as mySendRed, calling the service's myReceiveRed.
     */
    @JvmStatic
    fun myReceiveRed(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myReceiveRed(url)

    /**
     * Page numbers are Strings throughout this object, so callers convert, e.g. page 2 is passed
     * as "2".
     */
    @JvmStatic
    fun myReceiveAddress(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myReceiveAddress(page)

    /**
     * Purchase fields come in a map and are forwarded unchanged.
     */
    @JvmStatic
    fun storeBuy(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).storeBuy(params)

    /**
     * Paged by a String page number, like the other list calls.
     */
    @JvmStatic
    fun storeOrderList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).storeOrderList(page)

    /**
     * One map is used for the whole address edit; which keys it must contain is decided outside
     * this object.
     */
    @JvmStatic
    fun editReceiveAddress(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).editReceiveAddress(params)

    /**
     * Removes the address whose id string is given.
     */
    @JvmStatic
    fun delReceiveAddress(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).delReceiveAddress(id)

    /**
     * page comes before type; both are strings.
     */
    @JvmStatic
    fun storeGoodsList(page: String, type: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).storeGoodsList(page, type)

    /**
     * Takes no uid, while userFavouriteList below adds an explicit uid for listing another
     * member's favourites.
     */
    @JvmStatic
    fun myFavouriteList(page: String, type: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myFavouriteList(page, type)

    /**
     * Same as myFavouriteList plus a uid, with the order page, type, uid.
     */
    @JvmStatic
    fun userFavouriteList(page: String, type: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userFavouriteList(page, type, uid)

    /**
     * page comes before uid here and in userDynamicList and userThemeList.
     */
    @JvmStatic
    fun userAlbumsList(page: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userAlbumsList(page, uid)

    /**
     * Same page-then-uid shape as userAlbumsList.
     */
    @JvmStatic
    fun userDynamicList(page: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userDynamicList(page, uid)

    /**
     * Same page-then-uid shape, calling userThemeList.
     */
    @JvmStatic
    fun userThemeList(page: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userThemeList(page, uid)

    /**
     * Takes a full URL string, like share and postForum.
     */
    @JvmStatic
    fun report(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).report(url)

    /**
     * Loads the chat log for one id string.
     */
    @JvmStatic
    fun chatLog(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).chatLog(id)

    /**
     * Takes a URL string that is forwarded as given.
     */
    @JvmStatic
    fun share(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).share(url)

    /**
     * Deletes one favourite by its id string.
     */
    @JvmStatic
    fun delFavourite(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).delFavourite(id)

    /**
     * userMainInfo and userMainIndex take the same id but call two separate service methods.
     */
    @JvmStatic
    fun userMainInfo(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userMainInfo(id)

    /**
     * See userMainInfo; this calls the service's userMainIndex.
     */
    @JvmStatic
    fun userMainIndex(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).userMainIndex(id)

    /**
     * Posts by URL only; no body is built here.
     */
    @JvmStatic
    fun postForum(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).postForum(url)

    /**
     * Here id comes before page, unlike most list calls, which put page first.
     */
    @JvmStatic
    fun forumList(id: String, page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).forumList(id, page)

    /**
     * Detail lookup for a single id.
     */
    @JvmStatic
    fun forumDetail(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).forumDetail(id)

    /**
     * The coin amount is a string, so the caller formats the number.
     */
    @JvmStatic
    fun reward(id: String, coin: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).reward(id, coin)

    /**
     * Reply fields come in a map and are forwarded unchanged.
     */
    @JvmStatic
    fun albumAddReply(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumAddReply(params)

    /**
     * operateType is a String here, while the later support and collect calls take it as an Int.
     */
    @JvmStatic
    fun supportReply(rid: String, operateType: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).supportReply(rid, operateType)

    /**
     * Top-level replies for aid, paged by page.
     */
    @JvmStatic
    fun replyListMain(aid: String, page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).replyListMain(aid, page)

    /**
     * Child replies under rid; pageSize is a string chosen by the caller, e.g. "10".
     */
    @JvmStatic
    fun replyListChild(aid: String, rid: String, page: String, pageSize: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).replyListChild(aid, rid, page, pageSize)

    /**
     * Follows the target id; type is forwarded as a string.
     */
    @JvmStatic
    fun follow(id: String, type: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).follow(id, type)

    /**
     * Single page argument, like activityList, qualityList and popularList.
     */
    @JvmStatic
    fun trendList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).trendList(page)

    /**
     * Paged the same way as trendList.
     */
    @JvmStatic
    fun activityList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).activityList(page)

    /**
     * page is a separate argument, and any other filters travel in params.
     */
    @JvmStatic
    fun nearPersonList(page: String, params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).nearPersonList(page, params)


    /**
     * Paged list with no filters.
     */
    @JvmStatic
    fun qualityList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).qualityList(page)

    /**
     * Paged list with no filters.
     */
    @JvmStatic
    fun popularList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).popularList(page)

    /**
     * Current user's articles; no uid is passed from here.
     */
    @JvmStatic
    fun myArticles(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myArticles(page)


    /**
     * Current user's replies, paged.
     */
    @JvmStatic
    fun myReplies(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myReplies(page)

    /**
     * Current user's trends, paged.
     */
    @JvmStatic
    fun myTrends(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myTrends(page)


    /**
     * Current user's fans, paged by page.
     */
    @JvmStatic
    fun myFans(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myFans(page)

    /**
     * Current user's follow list, paged.
     */
    @JvmStatic
    fun myFollow(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myFollow(page)

    /**
     * Current user's albums, paged.
     */
    @JvmStatic
    fun myAlbums(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myAlbums(page)

    /**
     * Album fields come in a map, forwarded untouched.
     */
    @JvmStatic
    fun addAlbum(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addAlbum(params)

    /**
     * Takes a URL string rather than a body.
     */
    @JvmStatic
    fun addPhotos(url: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addPhotos(url)

    /**
     * Same map shape as addAlbum, calling updateAlbum.
     */
    @JvmStatic
    fun updateAlbum(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).updateAlbum(params)

    /**
     * Takes no arguments at all.
     */
    @JvmStatic
    fun linkInfo() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).linkInfo()


    /**
     * Paged list of invited friends.
     */
    @JvmStatic
    fun invitedFriend(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).invitedFriend(page)

    /**
     * Extension fields come in a map and are forwarded unchanged.
     */
    @JvmStatic
    fun updateMemberExtention(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).updateMemberExtention(params)

    /**
     * Lists the members of group gid.
     */
    @JvmStatic
    fun groupMembers(gid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupMembers(gid)

    /**
     * gid names the group and gmid the member; type is forwarded as a string.
     */
    @JvmStatic
    fun groupShutUp(gid: String, gmid: String, type: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupShutUp(gid, gmid, type)

    /**
     * Same gid, gmid, type shape as groupShutUp.
     */
    @JvmStatic
    fun groupSetManager(gid: String, gmid: String, type: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupSetManager(gid, gmid, type)

    /**
     * The third argument is named black and is forwarded as a string, in the same slot where the
     * two calls above pass type.
     */
    @JvmStatic
    fun groupKickOut(gid: String, gmid: String, black: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupKickOut(gid, gmid, black)

    /**
     * Takes an explicit uid, unlike the other group calls.
     */
    @JvmStatic
    fun groupExitGroup(gid: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupExitGroup(gid, uid)

    /**
     * Group fields come in a map.
     */
    @JvmStatic
    fun groupUpdate(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupUpdate(params)

    /**
     * Paged list.
     */
    @JvmStatic
    fun groupChatRoom(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).groupChatRoom(page)

    /**
     * Paged list.
     */
    @JvmStatic
    fun activityRooms(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).activityRooms(page)

    /**
     * The application decision travels in a map.
     */
    @JvmStatic
    fun dealFriendlyApplication(params: Map<String, String>) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).dealFriendlyApplication(params)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun helpQuestions() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).helpQuestions()


    /**
     * Takes a prepared RequestBody, so the caller picks the encoding.
     */
    @JvmStatic
    fun identityPersonal(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).identityPersonal(body)


    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun editInvite(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).editInvite(body)

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun addPlace(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addPlace(body)

    /**
     * status arrives as an Int and is converted with toString before forwarding, e.g. status 1 is
     * sent as "1".
     */
    @JvmStatic
    fun myInvites(page: String, status: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myInvites(page, status.toString())

    /**
     * Adds the current uid, read from UserInfoDBHelper and converted with toString, at the moment
     * of each call, so a uid change is picked up on the next call.
     */
    @JvmStatic
    fun mySupportInvites(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).mySupportInvites(page, UserInfoDBHelper.getUid().toString())

    /**
     * Same uid lookup on every call as mySupportInvites.
     */
    @JvmStatic
    fun myHistoryInvites(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myHistoryInvites(page, UserInfoDBHelper.getUid().toString())

    /**
     * Same uid lookup on every call as mySupportInvites.
     */
    @JvmStatic
    fun myCollectInvites(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myCollectInvites(page, UserInfoDBHelper.getUid().toString())

    /**
     * The service takes nine arguments and receives area for both of the last two, so a single
     * area value fills both slots.
     */
    @JvmStatic
    fun inviteList(page: String, limit: String, sex: String, role: String, type: String, costmode: String, label: String, area: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).inviteList(page, limit, sex, role, type, costmode, label, area, area)

    /**
     * model picks the listing; page is forwarded with it.
     */
    @JvmStatic
    fun modelInviteList(page: String, model: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).modelInviteList(page, model)

    /**
     * Takes an explicit uid, so it can list works for any member.
     */
    @JvmStatic
    fun myWorksList(page: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myWorksList(page, uid)

    /**
     * Current user's albums; no uid is passed.
     */
    @JvmStatic
    fun myAlbumsList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myAlbumsList(page)

    /**
     * Paged list of the user's supported albums.
     */
    @JvmStatic
    fun mySupportAlbumsList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).mySupportAlbumsList(page)

    /**
     * Paged list of the user's collected albums.
     */
    @JvmStatic
    fun myCollectAlbumsList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myCollectAlbumsList(page)

    /**
     * Paged list of the user's viewed albums.
     */
    @JvmStatic
    fun myHistoryAlbumsList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myHistoryAlbumsList(page)

    /**
     * As in inviteList, area fills both of the last two service arguments.
     */
    @JvmStatic
    fun albumList(page: String, limit: String, sex: String, role: String, label: String, area: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumList(page, limit, sex, role, label, area, area)

    /**
     * Same page-and-model shape as modelInviteList.
     */
    @JvmStatic
    fun modelAlbumList(page: String, model: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).modelAlbumList(page, model)

    /**
     * area again fills the last two service arguments; fee and groundType are forwarded as
     * strings.
     */
    @JvmStatic
    fun placeList(page: String, limit: String, fee: String, groundType: String, label: String, area: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).placeList(page, limit, fee, groundType, label, area, area)

    /**
     * Same page-and-model shape as modelInviteList.
     */
    @JvmStatic
    fun modelPlaceList(page: String, model: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).modelPlaceList(page, model)

    /**
     * Paged list of the user's own places.
     */
    @JvmStatic
    fun myPlaces(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myPlaces(page)

    /**
     * Paged list of supported places.
     */
    @JvmStatic
    fun mySupportPlaces(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).mySupportPlaces(page)

    /**
     * Paged list of collected places.
     */
    @JvmStatic
    fun myCollectPlaces(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myCollectPlaces(page)

    /**
     * Paged list of viewed places.
     */
    @JvmStatic
    fun myHistoryPlaces(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myHistoryPlaces(page)

    /**
     * guarantee is forwarded as a string filter, and area is again passed twice at the end.
     */
    @JvmStatic
    fun talentPool(page: String, limit: String, sex: String, role: String, guarantee: String, area: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).talentPool(page, limit, sex, role, guarantee, area, area)

    /**
     * Detail lookup by id string.
     */
    @JvmStatic
    fun albumDetail(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumDetail(id)

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun editWorks(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).editWorks(body)

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun editProclamation(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).editProclamation(body)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun identityPersonalCheck() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).identityPersonalCheck()

    /**
     * No-argument call.
     */
    @JvmStatic
    fun labels() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).labels()

    /**
     * No-argument call.
     */
    @JvmStatic
    fun roles() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).roles()

    /**
     * Takes the uid explicitly instead of reading it from UserInfoDBHelper.
     */
    @JvmStatic
    fun albumNew(uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumNew(uid)

    /**
     * operateType stays an Int all the way to the service, unlike myInvites, which turns its Int
     * into a String first; the support and collect calls below share this shape.
     */
    @JvmStatic
    fun inviteSupport(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).inviteSupport(id, operateType)

    /**
     * Same id plus Int operateType shape as inviteSupport.
     */
    @JvmStatic
    fun inviteCollect(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).inviteCollect(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun albumSupport(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumSupport(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun albumCollect(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).albumCollect(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun placeSupport(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).placeSupport(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun placeCollect(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).placeCollect(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun announceSupport(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).announceSupport(id, operateType)

    /**
     * Same id plus Int operateType shape.
     */
    @JvmStatic
    fun announceCollect(id: String, operateType: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).announceCollect(id, operateType)

    /**
     * Page-only call into the service's fansList; see fanList above for the map-based variant.
     */
    @JvmStatic
    fun fansList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).fansList(page)

    /**
     * Page-only list.
     */
    @JvmStatic
    fun idolList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).idolList(page)

    /**
     * type is forwarded as an Int.
     */
    @JvmStatic
    fun cardList(page: String, type: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).cardList(page, type)

    /**
     * Both type and style are Ints, forwarded unchanged.
     */
    @JvmStatic
    fun modelCards(type: Int, style: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).modelCards(type, style)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun signUp() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).signUp()

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun feedback(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).feedback(body)

    /**
     * Paged list.
     */
    @JvmStatic
    fun coinList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).coinList(page)

    /**
     * Looks up a member by uid.
     */
    @JvmStatic
    fun memberIndex(uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).memberIndex(uid)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun redPlatforms() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).redPlatforms()

    /**
     * No-argument call.
     */
    @JvmStatic
    fun myPlatformAccount() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myPlatformAccount()

    /**
     * Deletes one account by its id string.
     */
    @JvmStatic
    fun deletePlatformAccount(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deletePlatformAccount(id)

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun addPlatformAccount(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addPlatformAccount(body)

    /**
     * Prepared RequestBody, forwarded as given.
     */
    @JvmStatic
    fun addModelCard(body: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addModelCard(body)

    /**
     * Forwards the channel string unchanged.
     */
    @JvmStatic
    fun guaranteeOrderInfo(channel: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).guaranteeOrderInfo(channel)


    /**
     * Calls the service's no-argument getVipTypeInfo. Each call still obtains the service first.
     */
    @JvmStatic
    fun getVipTypeInfo() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getVipTypeInfo()

    /**
     * Unlike the RequestBody-taking calls, this accepts a String and wraps it with toRequestBody,
     * so the order text must already be form-encoded.
     */
    @JvmStatic
    fun buyVipOrder(body: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).buyVipOrder(HttpApiHelper.toRequestBody(body))

    /**
     * No-argument call.
     */
    @JvmStatic
    fun getGoldTypeInfo() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getGoldTypeInfo()

    /**
     * Despite its name, buildMap is a String; it becomes the whole request body through
     * toRequestBody.
     */
    @JvmStatic
    fun buyGoldOrder(buildMap: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).buyGoldOrder(HttpApiHelper.toRequestBody(buildMap))


    /**
     * Calls the service's no-argument getCityData.
     */
    @JvmStatic
    fun getCityData() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getCityData()


    /**
     * The keyword string becomes the entire body and no field name is added here, so the caller
     * must pass it in the shape the endpoint expects.
     */
    @JvmStatic
    fun searWorks(keyWord: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).searWorks(HttpApiHelper.toRequestBody(keyWord))

    /**
     * Same whole-string body as searWorks.
     */
    @JvmStatic
    fun searchYuePai(keyWord: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).searchYuePai(HttpApiHelper.toRequestBody(keyWord))

    /**
     * Same whole-string body as searWorks.
     */
    @JvmStatic
    fun searchGround(keyWord: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).searchGround(HttpApiHelper.toRequestBody(keyWord))

    /**
     * Same whole-string body as searWorks.
     */
    @JvmStatic
    fun searchAnnouncement(keyWord: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).searchAnnouncement(HttpApiHelper.toRequestBody(keyWord))



    /**
     * The user id string is sent as the body through toRequestBody.
     */
    @JvmStatic
    fun createChat(needChatUserId: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).createChat(HttpApiHelper.toRequestBody(needChatUserId))

    /**
     * The id string becomes the body and is sent with the form content type.
     */
    @JvmStatic
    fun getGroundDetail(idParams: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getGroundDetail(HttpApiHelper.toRequestBody(idParams))

    /**
     * Same id-as-body shape as getGroundDetail.
     */
    @JvmStatic
    fun getYuePaiDetail(idParams: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getYuePaiDetail(HttpApiHelper.toRequestBody(idParams))

    /**
     * Same id-as-body shape as getGroundDetail.
     */
    @JvmStatic
    fun deleteMoKa(idParams: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteMoKa(HttpApiHelper.toRequestBody(idParams))


    /**
     * Whatever format the json string is in, it is sent under the form-urlencoded type set by
     * toRequestBody.
     */
    @JvmStatic
    fun blackList(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).blackList(HttpApiHelper.toRequestBody(json))
    /**
     * Same string-to-body wrapping as blackList.
     */
    @JvmStatic
    fun removeBlack(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).removeBlack(HttpApiHelper.toRequestBody(json))

    /**
     * Same string-to-body wrapping as blackList.
     */
    @JvmStatic
    fun addBlackList(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).addBlackList(HttpApiHelper.toRequestBody(json))

    /**
     * One of the few calls with a written return type, so a change to the service signature fails
     * to compile here; area again fills the last two service arguments.
     */
    @JvmStatic
    fun getAnnouncementList(page: String, limit: String, sex: String, role: String,annouceType: String, area: String): Observable<ResponseBody> =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getAnnouncementList(page, limit, sex, role, annouceType, area, area)

    /**
     * String body wrapped with toRequestBody.
     */
    @JvmStatic
    fun logoutAccount(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).logoutAccount(HttpApiHelper.toRequestBody(json))

    /**
     * String body wrapped with toRequestBody.
     */
    @JvmStatic
    fun getMyAnnounceList(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getMyAnnounceList(HttpApiHelper.toRequestBody(json))

    /**
     * String body wrapped with toRequestBody.
     */
    @JvmStatic
    fun getAnnounceDetailInfo(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getAnnounceDetailInfo(HttpApiHelper.toRequestBody(json))


    /**
     * status is a String here, while myInvites takes an Int and converts it.
     */
    @JvmStatic
    fun getMineAnnounceList(page: String, status: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getMineAnnounceList(page, status)


    /**
     * Paged list of collected announcements.
     */
    @JvmStatic
    fun getMineCollectAnnounceList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getMineCollectAnnounceList(page)


    /**
     * Paged list of supported announcements.
     */
    @JvmStatic
    fun getMineSupportAnnounceList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getMineSupportAnnounceList(page)


    /**
     * Paged list of viewed announcements.
     */
    @JvmStatic
    fun getMineHistoryAnnounceList(page: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getMineHistoryAnnounceList(page)

    /**
     * Takes page and then an explicit uid.
     */
    @JvmStatic
    fun myGround(page: String, uid: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).myGround(page, uid)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun getReleaseAnnounceList() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getReleaseAnnounceList()


    /**
     * Named updateMineData but calls updateLocation, passing lgt before lat, each through
     * Double.toString, e.g. lat 30.5 and lgt 120.1 go out as "120.1", "30.5".
     */
    @JvmStatic
    fun updateMineData(lat: Double, lgt: Double) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).updateLocation(lgt.toString(), lat.toString())
    /**
     * Overload with no arguments that calls the service's updateMineData, not updateLocation.
     */
    @JvmStatic
    fun updateMineData() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).updateMineData()

    /**
     * String body wrapped with toRequestBody.
     */
    @JvmStatic
    fun getRedPacketInfo(json: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getRedPacketInfo(HttpApiHelper.toRequestBody(json))

    /**
     * No-argument call.
     */
    @JvmStatic
    fun returnGuarantee() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).returnGuarantee()


    //删除约拍
    @JvmStatic
    fun deleteYuePai(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteYuePai(id)


    //刷新约拍
    @JvmStatic
    fun refreshYuePai(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).refreshYuePai(id)


    /**
     * id is a nullable Int forwarded as is, so a null reaches the service call unchanged; the same
     * holds for the other Int? calls here.
     */
    @JvmStatic
    fun offYuePai(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).offYuePai(id)

    /**
     * Same nullable id shape as offYuePai.
     */
    @JvmStatic
    fun onYuePai(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).onYuePai(id)


    /**
     * Nullable id forwarded unchanged.
     */
    @JvmStatic
    fun deleteMyAnnounce(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteMyAnnounce(id)


    /**
     * Nullable id forwarded unchanged.
     */
    @JvmStatic
    fun refreshMyAnnounce(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).refreshMyAnnounce(id)


    /**
     * Nullable id forwarded unchanged.
     */
    @JvmStatic
    fun offMyAnnounce(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).offMyAnnounce(id)

    /**
     * Nullable id forwarded unchanged.
     */
    @JvmStatic
    fun onMyAnnounce(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).onMyAnnounce(id)
    //删除主页作品
    @JvmStatic
    fun deleteWorks(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteWorks(id)
    //删除场地
    @JvmStatic
    fun deleteGround(id: Int?) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteGround(id)

    /**
     * Fetch call with no arguments; confirmSysReplies below takes a RequestBody of ids.
     */
    @JvmStatic
    fun getSysReplies() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysReplies()

    /**
     * Fetch counterpart of confirmSysSupports.
     */
    @JvmStatic
    fun getSysSupports() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysSupports()

    /**
     * Fetch counterpart of confirmSysCollects.
     */
    @JvmStatic
    fun getSysCollects() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysCollects()

    /**
     * Fetch counterpart of confirmSysFollows.
     */
    @JvmStatic
    fun getSysFollows() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysFollows()

    /**
     * Fetch counterpart of confirmSysNotices.
     */
    @JvmStatic
    fun getSysNotices() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysNotices()

    /**
     * Fetch counterpart of confirmSysAlert.
     */
    @JvmStatic
    fun getSysAlert() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getSysAlert()

    /**
     * ids comes as a prepared RequestBody, so the caller decides how the id list is encoded.
     */
    @JvmStatic
    fun confirmSysReplies(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysReplies(ids)

    /**
     * Prepared ids body, forwarded as given.
     */
    @JvmStatic
    fun confirmSysSupports(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysSupports(ids)

    /**
     * Prepared ids body, forwarded as given.
     */
    @JvmStatic
    fun confirmSysCollects(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysCollects(ids)

    /**
     * Prepared ids body, forwarded as given.
     */
    @JvmStatic
    fun confirmSysFollows(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysFollows(ids)

    /**
     * Prepared ids body, forwarded as given.
     */
    @JvmStatic
    fun confirmSysNotices(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysNotices(ids)

    /**
     * Prepared ids body, forwarded as given.
     */
    @JvmStatic
    fun confirmSysAlert(ids: RequestBody) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).confirmSysAlert(ids)

    /**
     * Deletes one comment by its id string.
     */
    @JvmStatic
    fun deleteComment(id: String) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteComment(id)

    /**
     * No-argument call.
     */
    @JvmStatic
    fun getServiceInfo() =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).getServiceInfo()

    /**
     * Both type and id are non-null Ints, forwarded unchanged.
     */
    @JvmStatic
    fun deleteHistory(type: Int, id: Int) =
            HttpApiManager.getApiService<HttpApiService>(HttpApiService::class.java).deleteHistory(type, id)


}
