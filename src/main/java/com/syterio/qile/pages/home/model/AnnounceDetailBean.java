/*
 * Maps the announcement detail reply through Gson into an outer envelope and a nested DetailsDTO,
 * with every field boxed so missing keys stay null. The outer result and reason describe the call
 * itself. The nested object carries the announcement with its poster's profile, pay range, brand
 * and product data, fan limits and counters. DetailsDTO is a static nested class, which lets Gson
 * build it on its own without an enclosing instance. Nothing here validates values or relations
 * between fields; the getters and setters only read and write their own field.
 */
package com.syterio.qile.pages.home.model;

/**
 * The whole reply of proclamation/proclamationDetail.do: {result, reason, details}.
 */
public class AnnounceDetailBean {
    /**
     * Boxed, so a reply without result leaves it null. if (getResult()) would then throw, while
     * Boolean.TRUE.equals(getResult()) reads null as false.
     */
    private Boolean result;
    private String reason;
    /**
     * Null when the reply has no details object, so callers check it before reading any
     * announcement field.
     */
    private DetailsDTO details;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DetailsDTO getDetails() {
        return details;
    }

    /**
     * Stores the given object by reference; the bean keeps no copy of it.
     */
    public void setDetails(DetailsDTO details) {
        this.details = details;
    }

    /**
     * The announcement itself. sex is the poster's gender and sex1 the gender the announcement asks for
     * (the publish form sends that one as "sex").
     */
    public static class DetailsDTO {

        /**
         * Integer ids: == between two of them compares objects and can fail for equal values
         * outside -128..127, so compare with equals.
         */
        private Integer id;
        private Integer uid;
        /**
         * Profile strings are taken straight from the reply; Gson leaves any absent string null
         * rather than empty.
         */
        private String nickName;
        private String avatar;
        private Integer sex;
        private Integer sex1;
        private Integer role;
        /**
         * vip is a nullable Long, so unboxing it without a check throws on a missing key.
         */
        private Long vip;
        private String identityPersonal;
        private String guaranteed;
        private Long lastLoginTime;
        /**
         * type is a nullable Integer. A switch on getType() unboxes it and throws
         * NullPointerException when the key was missing.
         */
        private Integer type;
        private String content;
        /**
         * photos stays a single String; the bean does no splitting of it.
         */
        private String photos;
        private String city;
        private String area;
        private String address;
        private Integer costMode;
        /**
         * Both bounds are kept exactly as sent, each nullable on its own; no ordering between min
         * and max is enforced here.
         */
        private Integer amountMin;
        private Integer amountMax;
        private Integer unit;
        private Integer rewardType;
        private Integer plat;
        private String brandName;
        /**
         * hideBrand, subOffer and checkFans are Boolean and null when omitted, so read them
         * through Boolean.TRUE.equals or after a null check.
         */
        private Boolean hideBrand;
        private String productName;
        /**
         * Held as text, unlike the numeric amounts, so any arithmetic on the price needs parsing
         * first.
         */
        private String productPrice;
        private Integer peopleCount;
        private Boolean subOffer;
        private Boolean checkFans;
        /**
         * The fan range is stored apart from checkFans. The bean does not tie the two together, so
         * both come back exactly as sent.
         */
        private Integer fansMin;
        private Integer fansMax;
        /**
         * A nullable Long like actionTime, so unboxing needs a null check.
         */
        private Long cutOffDate;
        /**
         * support, supported, collected and visit are nullable counters. A missing key gives null,
         * not 0, so supply a default before showing or summing them.
         */
        private Integer support;
        private Integer supported;
        private Integer collected;
        private Integer visit;
        private Long actionTime;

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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public Integer getSex1() {
            return sex1;
        }

        public void setSex1(Integer sex1) {
            this.sex1 = sex1;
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

        public Long getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Long lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getCostMode() {
            return costMode;
        }

        public void setCostMode(Integer costMode) {
            this.costMode = costMode;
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

        public Integer getRewardType() {
            return rewardType;
        }

        public void setRewardType(Integer rewardType) {
            this.rewardType = rewardType;
        }

        public Integer getPlat() {
            return plat;
        }

        public void setPlat(Integer plat) {
            this.plat = plat;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public Boolean getHideBrand() {
            return hideBrand;
        }

        public void setHideBrand(Boolean hideBrand) {
            this.hideBrand = hideBrand;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public Integer getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(Integer peopleCount) {
            this.peopleCount = peopleCount;
        }

        public Boolean getSubOffer() {
            return subOffer;
        }

        public void setSubOffer(Boolean subOffer) {
            this.subOffer = subOffer;
        }

        public Boolean getCheckFans() {
            return checkFans;
        }

        public void setCheckFans(Boolean checkFans) {
            this.checkFans = checkFans;
        }

        public Integer getFansMin() {
            return fansMin;
        }

        public void setFansMin(Integer fansMin) {
            this.fansMin = fansMin;
        }

        public Integer getFansMax() {
            return fansMax;
        }

        public void setFansMax(Integer fansMax) {
            this.fansMax = fansMax;
        }

        public Long getCutOffDate() {
            return cutOffDate;
        }

        public void setCutOffDate(Long cutOffDate) {
            this.cutOffDate = cutOffDate;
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

        public Integer getVisit() {
            return visit;
        }

        public void setVisit(Integer visit) {
            this.visit = visit;
        }

        public Long getActionTime() {
            return actionTime;
        }

        public void setActionTime(Long actionTime) {
            this.actionTime = actionTime;
        }
    }
}
