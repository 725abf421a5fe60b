/*
 * Bundles one set of filter values in a single object. It holds numeric codes for type, fee,
 * ground type, guarantee, gender, identity, purpose and cost model. It also holds a start index, a
 * filter count, and four strings: an area, a label id, an announce type and a fragment class name.
 * All values arrive through the one constructor and are read back by getters, and the setters let
 * a receiver change any field afterwards.
 */
package com.syterio.qile.events;

public class MainScreenEvent {
  private int type;
  private int fee; // 费用
  private int groundType; // 场地
  private int guarentee; // 保证金
  private int gender;
  private int identity;
  private int purpose;
  private int costModel ;
  private int fromIndex;
  /**
   * Filled from the constructor parameter named filterNum, the only argument whose name differs
   * from its field.
   */
  private int filterNumber;
  private String area;
  private String announceType;
  private String fromFragmentClassName;
  private String labelID;

  /**
   * Arguments run in a different order from the fields: area comes second, and labelID sits after
   * costModel. With ten ints and four strings passed by position, swapping two ints or two strings
   * still compiles, so callers must match this exact order.
   */
  public MainScreenEvent(int type, String area, int fee, int groundType, int guarentee, int gender,
      int identity, int purpose, int costModel, String labelID, int fromIndex, int filterNum,
      String announceType, String fromFragmentClassName) {
    this.type = type;
    this.area = area;
    this.fee = fee;
    this.groundType = groundType;
    this.guarentee = guarentee;
    this.gender = gender;
    this.identity = identity;
    this.purpose = purpose;
    this.costModel = costModel;
    this.labelID = labelID;
    this.fromIndex = fromIndex;
    this.filterNumber = filterNum;
    this.announceType = announceType;
    this.fromFragmentClassName = fromFragmentClassName;
  }

  public String getLabelID() {
    return labelID;
  }

  public void setLabelID(String labelID) {
    this.labelID = labelID;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getArea() {
    return area;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public int getFee() {
    return fee;
  }

  public void setFee(int fee) {
    this.fee = fee;
  }

  public int getGuarentee() {
    return guarentee;
  }

  public void setGuarentee(int guarentee) {
    this.guarentee = guarentee;
  }

  public int getGroundType() {
    return groundType;
  }

  public void setGroundType(int groundType) {
    this.groundType = groundType;
  }

  public int getGender() {
    return gender;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public int getIdentity() {
    return identity;
  }

  public void setIdentity(int identity) {
    this.identity = identity;
  }

  public int getPurpose() {
    return purpose;
  }

  public void setPurpose(int purpose) {
    this.purpose = purpose;
  }

  public int getCostModel() {
    return costModel;
  }

  public void setCostModel(int costModel) {
    this.costModel = costModel;
  }

  public int getFromIndex() {
    return fromIndex;
  }

  public void setFromIndex(int fromIndex) {
    this.fromIndex = fromIndex;
  }

  public int getFilterNumber() {
    return filterNumber;
  }

  public void setFilterNumber(int filterNumber) {
    this.filterNumber = filterNumber;
  }

  public String getAnnounceType() {
    return announceType;
  }

  public void setAnnounceType(String announceType) {
    this.announceType = announceType;
  }

  public String getFromFragmentClassName() {
    return fromFragmentClassName;
  }

  public void setFromFragmentClassName(String fromFragmentClassName) {
    this.fromFragmentClassName = fromFragmentClassName;
  }
}
