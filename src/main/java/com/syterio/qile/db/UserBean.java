/*
 * Holds one user's profile as a LitePal row that Gson fills from the JSON key named in each
 * @SerializedName. Most members only store and return a field, but three paths add behavior.
 * setIdols recounts idolCount from the comma-separated idols string. setFiles and setPlats write
 * their child lists to the database before keeping them in memory. delete first removes every
 * UserPhoto and Plats row whose userbean_id matches this record's id. getFiles and getPlats return
 * the in-memory lists, while getUserFiles and getUserPlats read the stored rows afresh, so the two
 * can differ.
 */
package com.syterio.qile.db;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class UserBean extends LitePalSupport {

    private long id;
    /**
     * Declared as Object, like email, qq and wx, so Gson stores whatever JSON value arrives in its
     * generic form (a String, a Double, a map or a list), and callers must check the runtime type
     * before use.
     */
    @SerializedName("addressID")
    private Object addressID;
    @SerializedName("autograph")
    private String autograph;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("baseInfo")
    private Boolean baseInfo;
    @SerializedName("birthday")
    private Integer birthday;
    @SerializedName("blacks")
    private String blacks;
    @SerializedName("bust")
    private String bust;
    @SerializedName("chatHost")
    private String chatHost;
    @SerializedName("chatPort")
    private Integer chatPort;
    @SerializedName("city")
    private String city;
    @SerializedName("coin")
    private Integer coin;
    @SerializedName("email")
    private Object email;
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("fansCount")
    private Integer fansCount;
    @SerializedName("fileHost")
    private String fileHost;
    @SerializedName("friends")
    private String friends;
    @SerializedName("groups")
    private String groups;
    @SerializedName("guarantee")
    private Long guarantee;
    /**
     * Primitive, unlike the boxed guarantee above, so a missing JSON key leaves 0 instead of null;
     * modelInfo behaves the same way and leaves false.
     */
    @SerializedName("guaranteeTime")
    private long guaranteeTime;
    @SerializedName("harass")
    private String harass;
    @SerializedName("height")
    private String height;
    @SerializedName("hips")
    private String hips;
    @SerializedName("identityPersonal")
    private Long identityPersonal;
    /**
     * Normally derived by setIdols, and its setter is private, but Gson writes fields directly, so
     * a JSON idolCount value is stored as given and need not match the idols string.
     */
    @SerializedName("idolCount")
    private Integer idolCount;
    @SerializedName("idols")
    private String idols;
    @SerializedName("inPool")
    private Boolean inPool;
    @SerializedName("indexEnable")
    private Boolean indexEnable;
    @SerializedName("invite")
    private Integer invite;
    @SerializedName("lastLoginTime")
    private Long lastLoginTime;
    @SerializedName("lastSessionID")
    private String lastSessionID;
    @SerializedName("lastSignUpDate")
    private Integer lastSignUpDate;
    @SerializedName("loginCount")
    private Integer loginCount;
    @SerializedName("memberCode")
    private String memberCode;
    @SerializedName("modelInfo")
    private boolean modelInfo;
    @SerializedName("modelName")
    private String modelName;
    @SerializedName("money")
    private Integer money;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("qq")
    private Object qq;
    @SerializedName("role")
    private Integer role;
    @SerializedName("roles")
    private String roles;
    @SerializedName("score")
    private Integer score;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("shoes")
    private String shoes;
    @SerializedName("statu")
    private Integer statu;
    @SerializedName("tel")
    private String tel;
    @SerializedName("tips")
    private String tips;
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("username")
    private String username;
    @SerializedName("vip")
    private Long vip;
    @SerializedName("waist")
    private String waist;
    @SerializedName("weight")
    private String weight;
    @SerializedName("wx")
    private Object wx;
    @SerializedName("custom")
    private Boolean custom;

    /**
     * Its setter takes a primitive int, so code that calls the setter can't put null back; only
     * Gson or the initial state leave this null.
     */
    @SerializedName("inviteCount")
    private Integer inviteCount;

    public Boolean getCustom() {
        return custom;
    }

    public void setCustom(Boolean custom) {
        this.custom = custom;
    }

    public Boolean getIndexEnable() {
        return indexEnable;
    }

    public void setIndexEnable(Boolean indexEnable) {
        this.indexEnable = indexEnable;
    }

    /**
     * Starts as an empty list so getFiles doesn't return null for a freshly built bean, while
     * plats below has no initializer and stays null until it is set or deserialized.
     */
    private List<UserPhoto> files = new ArrayList<>();
    private List<Plats> plats;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getAddressID() {
        return addressID;
    }

    public void setAddressID(Object addressID) {
        this.addressID = addressID;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Boolean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(Boolean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public String getBlacks() {
        return blacks;
    }

    public void setBlacks(String blacks) {
        this.blacks = blacks;
    }

    public String getBust() {
        return bust;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public String getChatHost() {
        return chatHost;
    }

    public void setChatHost(String chatHost) {
        this.chatHost = chatHost;
    }

    public Integer getChatPort() {
        return chatPort;
    }

    public void setChatPort(Integer chatPort) {
        this.chatPort = chatPort;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    public String getFileHost() {
        return fileHost;
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    /**
     * Returns only the in-memory list; rows already stored for this user are read through
     * getUserFiles.
     */
    public List<UserPhoto> getFiles() {
        return files;
    }

    public List<UserPhoto> getUserFiles() {
        // Builds the query argument by string concatenation, so a user with id 42 queries
        // userbean_id = "42"; each call returns a new list, and edits to it aren't saved back.
        List<UserPhoto> userPhotoList = LitePal.where("userbean_id = ?", id + "").find(UserPhoto.class);
        // Replaces a null result with an empty list so callers such as delete can iterate without
        // their own check.
        if (userPhotoList == null) {
            userPhotoList = new ArrayList<>();
        }
        return userPhotoList;
    }

    public void setFiles(List<UserPhoto> files) {
        // The photos are saved before the field is replaced, so if saving throws, the previous
        // list stays in place.
        LitePal.saveAll(files);
        this.files = files;
    }

    public String getFriends() {
        return friends;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public Long getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(Long guarantee) {
        this.guarantee = guarantee;
    }

    public long getGuaranteeTime() {
        return guaranteeTime;
    }

    public void setGuaranteeTime(long guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }

    public String getHarass() {
        return harass;
    }

    public void setHarass(String harass) {
        this.harass = harass;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHips() {
        return hips;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public Long getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(Long identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public Integer getIdolCount() {
        return idolCount;
    }

    /**
     * Private so that outside code changes the count only through setIdols.
     */
    private void setIdolCount(Integer idolCount) {
        this.idolCount = idolCount;
    }

    public String getIdols() {
        return idols;
    }

    public void setIdols(String idols) {
        this.idols = idols;
        // idols is assigned before the count is taken, so a failure below still leaves the new
        // string in place.
        try {
            // Counts comma-separated entries: "3,8,15" gives 3, "3,8," gives 2 because split drops
            // trailing empty pieces, and "" gives 1. A null string throws NullPointerException,
            // which is caught and printed, leaving idolCount at its old value.
            setIdolCount(idols.split(",").length);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Integer getInvite() {
        return invite;
    }

    public void setInvite(Integer invite) {
        this.invite = invite;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastSessionID() {
        return lastSessionID;
    }

    public void setLastSessionID(String lastSessionID) {
        this.lastSessionID = lastSessionID;
    }

    public Integer getLastSignUpDate() {
        return lastSignUpDate;
    }

    public void setLastSignUpDate(Integer lastSignUpDate) {
        this.lastSignUpDate = lastSignUpDate;
    }

    public Integer getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean isModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(boolean modelInfo) {
        this.modelInfo = modelInfo;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getShoes() {
        return shoes;
    }

    public void setShoes(String shoes) {
        this.shoes = shoes;
    }

    public Integer getStatu() {
        return statu;
    }

    public void setStatu(Integer statu) {
        this.statu = statu;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public Object getWx() {
        return wx;
    }

    public void setWx(Object wx) {
        this.wx = wx;
    }

    public List<Plats> getPlats() {
        return plats;
    }

    public List<Plats> getUserPlats(){
        // Same lookup as getUserFiles, but for Plats rows: id 7 matches userbean_id = "7". The
        // list is read afresh on each call and is separate from the plats field.
        return LitePal.where("userbean_id = ?", getId() + "").find(Plats.class);
    }

    public void setPlats(List<Plats> plats) {
        // Writes every entry before keeping the list, as setFiles does; getPlats then returns this
        // same list reference.
        LitePal.saveAll(plats);
        this.plats = plats;
    }

    /**
     * Child rows are found by this record's id, so they are deleted first. The returned count
     * comes from super.delete alone and does not include the child rows removed here.
     */
    @Override
    public int delete() {
        for (UserPhoto userPhoto: getUserFiles()) {
            userPhoto.delete();
        }
        for (Plats plats: getUserPlats()) {
            plats.delete();
        }
        // Runs after both loops and removes this user's own row through LitePal.
        return super.delete();
    }

    public Boolean getInPool() {
        return inPool;
    }

    public void setInPool(Boolean inPool) {
        this.inPool = inPool;
    }

    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }
}
