/*
 * Maps one announcement list row through Gson, with every server field boxed so an omitted key
 * stays null. It also carries a transient flag that the list screen toggles locally. The bean has
 * no logic: each getter and setter only reads or writes its own field, and nothing checks ranges
 * or relations between fields.
 */
package com.syterio.qile.pages.home.model;

/**
 * One announcement (proclamation) row of proclamation/proclamationList.do and the member lists. previews is a
 * "|"-joined path list; address, subOffer and checkFans are the flags of what the announcement asks for.
 */
public class AnnouncementBean {
    /**
     * Integer objects: == between two ids compares references and can fail for equal values
     * outside -128..127, so compare with equals.
     */
    private Integer id;
    private Integer uid;
    private Integer type;
    /**
     * status and reason are kept as sent; the bean does not link a reason to any status value.
     */
    private Integer status;
    private String reason;
    private Integer plat;
    private Integer costMode;
    private Integer rewardType;
    /**
     * Both bounds are nullable and stored independently, with no ordering enforced between them.
     */
    private Integer amountMin;
    private Integer amountMax;
    private Integer unit;
    /**
     * subOffer, address and checkFans are Boolean and null when omitted. if (getSubOffer()) would
     * throw on null, so use Boolean.TRUE.equals.
     */
    private Boolean subOffer;
    private Boolean address;
    private Boolean checkFans;
    /**
     * A single String; the bean does no splitting of it.
     */
    private String previews;
    private String content;
    private String city;
    private String area;
    private String avatar;
    private String nickName;
    private Integer sex;
    private Integer role;
    /**
     * Nullable Long, so check for null before unboxing.
     */
    private Long vip;
    private String identityPersonal;
    private String guaranteed;
    private Long actionTime;
    /**
     * visit and visited are separate fields kept side by side; neither is derived from the other.
     */
    private Integer visit;
    private Integer visited;
    /**
     * The counters are null, not 0, when the key is missing, so give them a default before display
     * or arithmetic.
     */
    private Integer support;
    private Integer supported;
    private Integer collected;
    /** Local only: the row shows its delete mask. */
    private transient boolean showMask;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getPlat() {
        return plat;
    }

    public void setPlat(Integer plat) {
        this.plat = plat;
    }

    public Integer getCostMode() {
        return costMode;
    }

    public void setCostMode(Integer costMode) {
        this.costMode = costMode;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public Integer getAmountMin() {
        return amountMin;
    }

    public void setAmountMin(Integer amountMin) {
        this.amountMin = amountMin;
    }

    public Integer getAmountMax() {
        return amountMax;
    }

    public void setAmountMax(Integer amountMax) {
        this.amountMax = amountMax;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Boolean getSubOffer() {
        return subOffer;
    }

    public void setSubOffer(Boolean subOffer) {
        this.subOffer = subOffer;
    }

    public Boolean getAddress() {
        return address;
    }

    public void setAddress(Boolean address) {
        this.address = address;
    }

    public Boolean getCheckFans() {
        return checkFans;
    }

    public void setCheckFans(Boolean checkFans) {
        this.checkFans = checkFans;
    }

    public String getPreviews() {
        return previews;
    }

    public void setPreviews(String previews) {
        this.previews = previews;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Long getVip() {
        return vip;
    }

    public void setVip(Long vip) {
        this.vip = vip;
    }

    public String getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(String identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public String getGuaranteed() {
        return guaranteed;
    }

    public void setGuaranteed(String guaranteed) {
        this.guaranteed = guaranteed;
    }

    public Long getActionTime() {
        return actionTime;
    }

    public void setActionTime(Long actionTime) {
        this.actionTime = actionTime;
    }

    public Integer getVisit() {
        return visit;
    }

    public void setVisit(Integer visit) {
        this.visit = visit;
    }

    public Integer getVisited() {
        return visited;
    }

    public void setVisited(Integer visited) {
        this.visited = visited;
    }

    public Integer getSupport() {
        return support;
    }

    public void setSupport(Integer support) {
        this.support = support;
    }

    public Integer getSupported() {
        return supported;
    }

    public void setSupported(Integer supported) {
        this.supported = supported;
    }

    public Integer getCollected() {
        return collected;
    }

    public void setCollected(Integer collected) {
        this.collected = collected;
    }

    /**
     * isShowMask and getShowMask read the same field, so either name reflects setShowMask.
     */
    public boolean isShowMask() {
        return showMask;
    }

    public boolean getShowMask() {
        return showMask;
    }

    /**
     * Changes only this object. Because the field is transient, Gson neither writes nor reads it,
     * so a list rebuilt from a fresh reply starts with every mask hidden.
     */
    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }
}
