/*
 * Keeps the signed-in user's profile in a LitePal UserBean table and answers questions about it.
 * saveUserInfo replaces the table with a fresh record parsed from JSON, while setUserInfo,
 * setModelInfo, updateUserInfo and the small setters change fields on the first stored row.
 * Readers such as getUid, isFollow and isBlack re-query that row on every call. City lookups scan
 * the list returned by ExtKt.getCityInfoSp, and role names come from a lazily filled RoleBean
 * cache. setIdols posts an UpgradeUserInfoEvent on the default EventBus after saving.
 */
package com.syterio.qile.configs.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.syterio.qile.db.RoleBean;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.db.UserPhoto;
import com.syterio.qile.events.UpgradeUserInfoEvent;
import com.syterio.qile.pages.home.model.CityBean;
import com.syterio.qile.pages.home.model.CityBeanResult;
import com.syterio.qile.utils.ExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class UserInfoDBHelper {
    private static List<RoleBean> roles;

    /**
     * Returns the first UserBean row or null; saveUserInfo deletes all rows before saving, so the
     * table is kept to one user.
     */
    public static UserBean getInfo() {
        List<UserBean> all = LitePal.findAll(UserBean.class);
        return all.size() > 0 ? all.get(0) : null;
    }

    /**
     * 0 stands for no stored user; getInfo runs twice here, so each call makes two database reads.
     */
    public static int getUid() {
        return getInfo() == null ? 0 : getInfo().getUid();
    }

    /**
     * The old record is deleted before parsing, so if parsing fails the table is left empty.
     */
    public static void saveUserInfo(String data) {
        clearUserInfo();
        UserBean user = new Gson().fromJson(data, UserBean.class);
        // Photo and platform lists are copied into new lists, with null turned into empty lists,
        // and are set back on the bean just before save.
        List<UserPhoto> photos = user.getFiles() == null ? new ArrayList<>() : new ArrayList<>(user.getFiles());
        List plats = user.getPlats() == null ? new ArrayList<>() : new ArrayList<>(user.getPlats());

        // modelInfo is true only when all seven model fields are non-empty; a single blank field,
        // say shoes, makes it false.
        if (TextUtils.isEmpty(user.getModelName())
                || TextUtils.isEmpty(user.getHeight())
                || TextUtils.isEmpty(user.getWeight())
                || TextUtils.isEmpty(user.getBust())
                || TextUtils.isEmpty(user.getWaist())
                || TextUtils.isEmpty(user.getHips())
                || TextUtils.isEmpty(user.getShoes())) {
            user.setModelInfo(false);
        } else {
            user.setModelInfo(true);
        }

        // baseInfo also needs a non-null, non-zero birthday and a city id found in the cached city
        // list; an unknown city id makes it false even when avatar and nickname are set.
        if (TextUtils.isEmpty(user.getAvatar())
                || TextUtils.isEmpty(user.getNickName())
                || user.getBirthday() == null
                || user.getBirthday() == 0
                || getCity(user.getCity()) == null) {
            user.setBaseInfo(false);
        } else {
            user.setBaseInfo(true);
        }

        user.setFiles(photos);
        user.setPlats(plats);
        user.save();
    }

    /**
     * Merges profile fields into the stored user, or into a new bean if none exists. Nickname,
     * avatar, autograph and city change only when non-empty, but role, sex and birthday are always
     * written and become 0 when absent.
     */
    public static void setUserInfo(JSONObject data) {
        UserBean user = getInfo() == null ? new UserBean() : getInfo();
        String nickname = data.optString("nickName");
        if (!TextUtils.isEmpty(nickname)) user.setNickName(nickname);
        if (data.optString("avatar") != null && !TextUtils.isEmpty(data.optString("avatar")))
            user.setAvatar(data.optString("avatar"));
        // file carries a JSON array of photo objects. Old photos are deleted only after every
        // element has been read, so a JSONException leaves the existing photos in place.
        if (data.optString("file") != null && !TextUtils.isEmpty(data.optString("file")))
            try {
                JSONArray jsonArrays = new JSONArray(data.optString("file"));
                List<UserPhoto> photos = new ArrayList<>();
                for (int i = 0; i < jsonArrays.length(); i++) {
                    UserPhoto photo = new Gson().fromJson(jsonArrays.getString(i), UserPhoto.class);
                    photos.add(photo);
                }
                for (UserPhoto old : user.getUserFiles()) old.delete();
                user.setFiles(photos);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        user.setRole(data.optInt("role"));
        user.setSex(data.optInt("sex"));
        user.setBirthday(data.optInt("birthday"));
        String autograph = data.optString("autograph");
        if (!TextUtils.isEmpty(autograph)) user.setAutograph(autograph);
        String city = data.optString("city");
        if (!TextUtils.isEmpty(city)) user.setCity(city);
        // baseInfo is forced true here, without the completeness check that saveUserInfo applies.
        user.setBaseInfo(true);
        // save, not update: LitePal's update(id) leaves the photos' rows without their owner.
        user.save();
    }

    /**
     * As in setUserInfo, each model field changes only when non-empty, and modelInfo is then set
     * true whichever fields were sent.
     */
    public static void setModelInfo(JSONObject data) {
        UserBean user = getInfo() == null ? new UserBean() : getInfo();
        String modelName = data.optString("modelName");
        if (!TextUtils.isEmpty(modelName)) user.setModelName(modelName);
        String height = data.optString("height");
        if (!TextUtils.isEmpty(height)) user.setHeight(height);
        String weight = data.optString("weight");
        if (!TextUtils.isEmpty(weight)) user.setWeight(weight);
        String bust = data.optString("bust");
        if (!TextUtils.isEmpty(bust)) user.setBust(bust);
        String hips = data.optString("hips");
        if (!TextUtils.isEmpty(hips)) user.setHips(hips);
        String waist = data.optString("waist");
        if (!TextUtils.isEmpty(waist)) user.setWaist(waist);
        String shoes = data.optString("shoes");
        if (!TextUtils.isEmpty(shoes)) user.setShoes(shoes);

        user.setModelInfo(true);
        user.update(user.getId());
    }

    /**
     * Builds a JSON snapshot of selected fields. It needs a stored user: a null from getInfo makes
     * the first getter throw, and the JSONException handler does not catch that.
     */
    public static JSONObject getUserInfo() {
        UserBean user = getInfo();
        try {
            JSONObject data = new JSONObject();
            data.put("uid", user.getUid());
            data.put("userName", user.getUsername());
            data.put("nickName", user.getNickName());
            data.put("avatar", user.getAvatar());
            data.put("autograph", user.getAutograph());
            data.put("vip", user.getVip());
            data.put("role", user.getRole());
            data.put("roles", user.getRoles());
            data.put("city", user.getCity());
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Errors from the delete are printed and swallowed, so callers cannot tell whether rows
     * remain.
     */
    public static void clearUserInfo() {
        try {
            LitePal.deleteAll(UserBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * idols is a comma-separated id list matched by whole token: with "12,34", "34" counts as
     * followed but "3" does not.
     */
    public static boolean isFollow(String idol) {
        return getInfo() == null ? false : (Arrays.asList(getInfo().getIdols().split(",")).contains(idol));
    }

    /**
     * Compares numerically with the stored uid, which is 0 when no user is stored, so uid 0 then
     * counts as the current user.
     */
    public static Boolean isMyUser(Long uid) {
        return uid == Integer.parseInt(UserInfoDBHelper.getUid() + "");
    }

    public static Boolean isMyUser(int userId) {
        return Long.parseLong(userId + "") == Integer.parseInt(UserInfoDBHelper.getUid() + "");
    }

    /**
     * The event is posted only after the row is updated, so listeners that re-read the user see
     * the new list; with no stored user, nothing is saved or posted.
     */
    public static void setIdols(String idols) {
        UserBean user = getInfo();
        if (user == null) return;
        user.setIdols(idols);
        user.update(user.getId());
        EventBus.getDefault().post(new UpgradeUserInfoEvent());
    }

    /**
     * Unlike setIdols, no event is posted after the update.
     */
    public static void setBlacks(String blacks) {
        UserBean user = getInfo();
        if (user != null) {
            user.setBlacks(blacks);
            user.update(user.getId());
        }
    }

    /**
     * Needs a stored user: unlike setIdols and setBlacks, there is no null check here.
     */
    public static void setLastSignUpDate(int date) {
        UserBean user = getInfo();
        user.setLastSignUpDate(date);
        user.update(user.getId());
    }

    public static String getUserRole(Integer roleID) {
        // Roles are loaded once some are stored and then cached for the life of the process, so
        // later changes to RoleBean rows are not seen. An id with no match gives "".
        if (roles == null || roles.isEmpty()) {
            roles = LitePal.findAll(RoleBean.class);
        }
        for (int i = 0; i < roles.size(); i++) {
            if (roleID == roles.get(i).getRoleID()) {
                return roles.get(i).getName();
            }
        }
        return "";
    }

    /**
     * 根据城市id获取城市信息
     */
    public static CityBean getCity(String cityId) {

        // Linear scan of the cached city list. It returns the first match, and null for a null id,
        // a missing or empty list, or no match.
        CityBeanResult cityBeanResult = ExtKt.getCityInfoSp();
        if (cityId != null && cityBeanResult != null &&
                cityBeanResult.getAllCitys() != null && !cityBeanResult.getAllCitys().isEmpty()) {
            for (CityBean cityBean : cityBeanResult.getAllCitys()) {
                if (cityId.equals(cityBean.getCityId())) {
                    return cityBean;
                }
            }
        }
        return null;
    }

    /**
     * 根据城市名称获取城市信息
     */
    public static CityBean getCityByName(String cityName) {

        // Same scan as getCity, but it matches on cityName.
        CityBeanResult cityBeanResult = ExtKt.getCityInfoSp();
        if (cityName != null && cityBeanResult != null &&
                cityBeanResult.getAllCitys() != null && !cityBeanResult.getAllCitys().isEmpty()) {
            for (CityBean cityBean : cityBeanResult.getAllCitys()) {
                if (cityName.equals(cityBean.getCityName())) {
                    return cityBean;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否VIP
     *
     * @param time 过期时间
     * @return 是否vip
     */
    public static Boolean isVIP(long time) {
        // time is an expiry in epoch milliseconds; a value equal to the current time already
        // counts as expired.
        if (time > System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param identityPersonal 个人认证
     * @return 是否个人认证
     */
    public static Boolean isIdentityPersonal(Object identityPersonal) {
        // Only presence is tested, so any non-null value, 0 included, counts as verified.
        if (identityPersonal == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same presence-only test as isIdentityPersonal.
     */
    public static Boolean isGuarantee(Object guarantee) {
        if (guarantee == null) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isBlack(String uid) {
        // Same whole-token comma match as isFollow; a null black list gives false.
        return getInfo() == null ? false : getInfo().getBlacks() == null ? false : Arrays.asList(getInfo().getBlacks().split(",")).contains(uid);
    }

    public static void updateUserInfo(JSONObject jsonObject) throws Exception {


        UserBean userBean = getInfo();
        // Nothing happens when there is no stored user or the object is null.
        if (userBean != null && jsonObject != null) {
            // getString throws JSONException for a missing nickName before any field is set, and
            // the exception reaches the caller. The other fields fall back to 0 or "" when absent,
            // so a missing idols, for example, clears the follow list.
            String nickName = jsonObject.getString("nickName");
            // An absent or null verification or guarantee stays null: every reader counts 0 as done.
            Long identityPersonal = jsonObject.isNull("identityPersonal") ? null : jsonObject.optLong("identityPersonal");
            Long guarantee = jsonObject.isNull("guarantee") ? null : jsonObject.optLong("guarantee");
            String avatar = jsonObject.optString("avatar");
            Long vip = jsonObject.optLong("vip");
            String idols = jsonObject.optString("idols");
            Integer coin = jsonObject.optInt("coin");
            Integer fanCount = jsonObject.optInt("fanCount");
            userBean.setNickName(nickName);
            userBean.setIdentityPersonal(identityPersonal);
            userBean.setGuarantee(guarantee);
            userBean.setAvatar(avatar);
            userBean.setVip(vip);
            userBean.setIdols(idols);
            userBean.setCoin(coin);
            userBean.setFansCount(fanCount);
            userBean.setInviteCount(jsonObject.optInt("inviteCount"));
            userBean.update(userBean.getId());
        }
    }
}
