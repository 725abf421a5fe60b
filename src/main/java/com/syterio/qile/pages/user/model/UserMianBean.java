/*
 * Holds one user record that Gson fills from JSON. Each @SerializedName field takes the value of
 * the key with that name, and the getters and setters only read and write those fields, with no
 * checking or conversion. Every field is a boxed or reference type, so a key missing from the JSON
 * leaves null rather than 0 or false. Fields typed Object accept whatever JSON shape arrives. The
 * files array is mapped element by element into the nested FilesDTO class, and plats is matched by
 * its plain field name.
 */
package com.syterio.qile.pages.user.model;

import com.google.gson.annotations.SerializedName;
import com.syterio.qile.db.Plats;

import java.util.List;

/**
 * Gson sets the fields by reflection, so the class needs no constructor of its own; Gson uses the
 * implicit no-argument one.
 */
public class UserMianBean {

    /**
     * Declared as Object, so the JSON type is not fixed. Gson's default handling stores a JSON
     * string as String, a number as Double, an object as a map and an array as a list, so callers
     * must check the runtime type before casting. The same holds for height, waist, wx, qq, email,
     * bust, hips, weight and addressID.
     */
    @SerializedName("shoes")
    private Object shoes;
    @SerializedName("modelName")
    private String modelName;
    @SerializedName("tel")
    private String tel;
    /**
     * A JSON number is read into a Long, as is vip. A value with a fractional part, such as 1.5,
     * makes Gson throw and reject the whole record rather than truncate it.
     */
    @SerializedName("lastLoginTime")
    private Long lastLoginTime;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("height")
    private Object height;
    /**
     * Holds a JSON true or false. If the key is absent it stays null, so unboxing it straight into
     * a boolean would throw NullPointerException.
     */
    @SerializedName("enable")
    private Boolean enable;
    @SerializedName("blacks")
    private String blacks;
    @SerializedName("autograph")
    private String autograph;
    @SerializedName("idols")
    private String idols;
    /**
     * Integer fields like this one stay null when the key is absent. A fractional JSON number, or
     * one outside the int range, makes Gson fail the whole parse instead of truncating or wrapping
     * the value.
     */
    @SerializedName("idolCount")
    private Integer idolCount;
    @SerializedName("waist")
    private Object waist;
    @SerializedName("invite")
    private Integer invite;
    @SerializedName("wx")
    private Object wx;
    @SerializedName("fileHost")
    private String fileHost;
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("money")
    private Integer money;
    @SerializedName("qq")
    private Object qq;
    @SerializedName("chatHost")
    private String chatHost;
    @SerializedName("groups")
    private String groups;
    @SerializedName("role")
    private Integer role;
    @SerializedName("birthday")
    private Integer birthday;
    @SerializedName("chatPort")
    private Integer chatPort;
    @SerializedName("email")
    private Object email;
    @SerializedName("bust")
    private Object bust;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("roles")
    private String roles;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("memberCode")
    private String memberCode;
    @SerializedName("hips")
    private Object hips;
    @SerializedName("harass")
    private String harass;
    @SerializedName("lastSignUpDate")
    private Integer lastSignUpDate;
    @SerializedName("loginCount")
    private Integer loginCount;
    @SerializedName("vip")
    private Long vip;
    @SerializedName("infos")
    private String infos;
    @SerializedName("score")
    private Integer score;
    @SerializedName("weight")
    private Object weight;
    @SerializedName("statu")
    private Integer statu;
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("city")
    private String city;
    @SerializedName("tips")
    private String tips;
    @SerializedName("coin")
    private Integer coin;
    @SerializedName("guarantee")
    private String guarantee;
    @SerializedName("friends")
    private String friends;
    @SerializedName("username")
    private String username;
    @SerializedName("addressID")
    private Object addressID;
    @SerializedName("lastSessionID")
    private String lastSessionID;
    @SerializedName("baseInfo")
    private Integer baseInfo;
    /**
     * Each element of the JSON files array becomes one FilesDTO. A missing key leaves this null,
     * not an empty list, so code that iterates it must check for null first.
     */
    @SerializedName("files")
    private List<FilesDTO> files;
    @SerializedName("identityPersonal")
    private String identityPersonal;
    private List<Plats> plats;

    public String getChatHost() {
        return chatHost;
    }

    public void setChatHost(String chatHost) {
        this.chatHost = chatHost;
    }

    /**
     * Reads fansCount, which is declared below the accessors. Field position in the class changes
     * neither Java access nor how Gson maps the key.
     */
    public Integer getFansCount() {
        return fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    @SerializedName("fansCount")
    private Integer fansCount;

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getBlacks() {
        return blacks;
    }

    public void setBlacks(String blacks) {
        this.blacks = blacks;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Returns the Boolean exactly as stored, which may be null, so a direct if test on it can
     * throw.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(String identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    /**
     * Returns whatever Gson produced for height. A number arrives as Double, not Integer, so
     * casting it to Integer throws ClassCastException.
     */
    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getWeight() {
        return weight;
    }

    public void setWeight(Object weight) {
        this.weight = weight;
    }

    public Integer getStatu() {
        return statu;
    }

    public void setStatu(Integer statu) {
        this.statu = statu;
    }

    public String getFriends() {
        return friends;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    public Object getAddressID() {
        return addressID;
    }

    public void setAddressID(Object addressID) {
        this.addressID = addressID;
    }

    /**
     * Hands back the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this bean.
     */
    public List<FilesDTO> getFiles() {
        return files;
    }

    /**
     * Stores the given reference without copying, so later changes to that list by the caller show
     * up here as well.
     */
    public void setFiles(List<FilesDTO> files) {
        this.files = files;
    }

    public Object getWaist() {
        return waist;
    }

    public void setWaist(Object waist) {
        this.waist = waist;
    }

    public Integer getIdolCount() {
        return idolCount;
    }

    public void setIdolCount(Integer idolCount) {
        this.idolCount = idolCount;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(Integer baseInfo) {
        this.baseInfo = baseInfo;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getHarass() {
        return harass;
    }

    public void setHarass(String harass) {
        this.harass = harass;
    }

    public String getIdols() {
        return idols;
    }

    public void setIdols(String idols) {
        this.idols = idols;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getChatPort() {
        return chatPort;
    }

    public void setChatPort(Integer chatPort) {
        this.chatPort = chatPort;
    }

    public Object getBust() {
        return bust;
    }

    public void setBust(Object bust) {
        this.bust = bust;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Integer getLastSignUpDate() {
        return lastSignUpDate;
    }

    public void setLastSignUpDate(Integer lastSignUpDate) {
        this.lastSignUpDate = lastSignUpDate;
    }

    public Object getWx() {
        return wx;
    }

    public void setWx(Object wx) {
        this.wx = wx;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getFileHost() {
        return fileHost;
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getShoes() {
        return shoes;
    }

    public void setShoes(Object shoes) {
        this.shoes = shoes;
    }

    public Integer getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(Integer loginCount) {
        this.loginCount = loginCount;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Object getHips() {
        return hips;
    }

    public void setHips(Object hips) {
        this.hips = hips;
    }

    public Integer getInvite() {
        return invite;
    }

    public void setInvite(Integer invite) {
        this.invite = invite;
    }

    public String getLastSessionID() {
        return lastSessionID;
    }

    public void setLastSessionID(String lastSessionID) {
        this.lastSessionID = lastSessionID;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the stored plats list directly. It is null until Gson finds a plats key or setPlats
     * is called.
     */
    public List<Plats> getPlats() {
        return plats;
    }

    /**
     * Replaces the list reference wholesale; nothing is merged with the previous contents.
     */
    public void setPlats(List<Plats> plats) {
        this.plats = plats;
    }


    /**
     * One entry of the files array. It is declared static, so an instance needs no enclosing
     * UserMianBean and Gson can construct it on its own. Like the outer class, it only holds
     * values.
     */
    public static class FilesDTO {

        @SerializedName("file")
        private String file;
        @SerializedName("type")
        private Integer type;
        @SerializedName("original")
        private String original;
        /**
         * Kept as a Long, so a large number from the JSON fits without overflow. An absent key
         * leaves it null.
         */
        @SerializedName("actionTime")
        private Long actionTime;
        @SerializedName("preview")
        private String preview;
        @SerializedName("info")
        private String info;

        public Long getActionTime() {
            return actionTime;
        }

        public void setActionTime(Long actionTime) {
            this.actionTime = actionTime;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
