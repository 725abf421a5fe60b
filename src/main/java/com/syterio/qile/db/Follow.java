/*
 * Holds one user's profile snapshot (name, avatar, role, sex, vip and verification values, city)
 * with an action time, stored under the uni key inherited from SysMessageBase. It is built either
 * in one call with every value or empty and then filled through setters, and no method derives or
 * checks anything.
 */
package com.syterio.qile.db;

public class Follow extends SysMessageBase {

    private long uid; // 用户id

    private String nickName;            // 用户昵称
    private String avatar;              // 用户头像
    private long role;                  // 用户权限
    private String roles;                // 用户身份
    /**
     * sex, identityPersonal, guarantee and city are boxed, so unlike vip and role they can be
     * null.
     */
    private Integer sex;                //用户性别
    private long vip;                   // vip身份
    private Long identityPersonal;       //身份认证
    private Long guarantee;       //保证金
    private Long city;//城市编号

    private long actionTime;            // 操作时间

    /**
     * uni is inherited from SysMessageBase; these overrides read and write that field directly.
     */
    @Override
    public long getUni() {
        return uni;
    }

    @Override
    public void setUni(long uni) {
        this.uni = uni;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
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

    public long getRole() {
        return role;
    }

    public void setRole(long role) {
        this.role = role;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public long getVip() {
        return vip;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }

    public Long getIdentityPersonal() {
        return identityPersonal;
    }

    public void setIdentityPersonal(Long identityPersonal) {
        this.identityPersonal = identityPersonal;
    }

    public Long getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(Long guarantee) {
        this.guarantee = guarantee;
    }

    public Long getCity() {
        return city;
    }

    public void setCity(Long city) {
        this.city = city;
    }

    /**
     * actionTime is copied from the constructor or setter; nothing here sets it to the current
     * time.
     */
    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    /**
     * Assigns every argument as given, uni included, with no defaults; boxed arguments may be null
     * and stay null.
     */
    public Follow(long uni, long uid, String nickName, String avatar, long role, String roles, Integer sex, long vip, Long identityPersonal, Long guarantee,Long city, long actionTime) {
        this.uni = uni;
        this.uid = uid;
        this.nickName = nickName;
        this.avatar = avatar;
        this.role = role;
        this.roles = roles;
        this.sex = sex;
        this.vip = vip;
        this.identityPersonal = identityPersonal;
        this.guarantee = guarantee;
        this.city = city;
        this.actionTime = actionTime;
    }

    /**
     * Leaves every field at its default, 0 for primitives and null for boxed ones, for callers
     * that fill it through setters.
     */
    public Follow() {

    }
}
