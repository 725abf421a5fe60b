/*
 * Models one row of the chat list, a conversation with a user, a group or a bare target, stored by
 * LitePal under the unique target id with display data, location, the last message's type and
 * text, pin and hide flags and an unread count. Each constructor fixes type (0 for a user from
 * JSON, a bean or explicit values, 1 for a group, 2 for a bare target) and fills what its source
 * carries. compareTo sorts rows newest first by actionTime, and chatUpdata writes a row back by
 * target.
 */
package com.syterio.qile.db;

import com.syterio.qile.pages.chat.model.UserInfoBean;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class Chat extends LitePalSupport implements Serializable, Comparable<Chat> {

   private long validTime;
   private int type;//信息分类
   /**
    * The unique column allows one stored row per target value whatever the type, which is why
    * chatUpdata can match on target alone.
    */
   @Column(unique = true)
    private long target;            // 用户id | 群id
    private String targetName;      // 用户昵称 | 群名称
    private String targetAvatar;    // 用户头像 | 群头像
    private long vip;               // vip
   private Long identityPersonal;       //身份认证
   private Long guarantee;       //保证金
   private long actionTime;        // 操作时间
    private BigDecimal longitude;   // 经度
    private BigDecimal latitude;    // 纬度
    private String address;        // 地址
    private int lastType;           // 最后消息类型
    private int hide;               //在聊天列表中隐藏是 1    显示是 0
    private int top;                //这条聊天数据置顶 1 不置顶 0
    private String ext;            // 扩展消息
    private String context;         // 对应消息类型的上下文
private int msgCount;//未读消息数量

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public long getTarget() {
      return target;
   }

   public void setTarget(long target) {
      this.target = target;
   }

   public String getTargetName() {
      return targetName;
   }

   public void setTargetName(String targetName) {
      this.targetName = targetName;
   }

   public String getTargetAvatar() {
      return targetAvatar;
   }

   public void setTargetAvatar(String targetAvatar) {
      this.targetAvatar = targetAvatar;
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

   public long getVip() {
      return vip;
   }

   public long getActionTime() {
      return actionTime;
   }

   public void setActionTime(long actionTime) {
      this.actionTime = actionTime;
   }

   public long getValidTime() {
      return validTime;
   }

   public void setValidTime(long validTime) {
      this.validTime = validTime;
   }

   public BigDecimal getLongitude() {
      return longitude;
   }

   public void setLongitude(BigDecimal longitude) {
      this.longitude = longitude;
   }

   public BigDecimal getLatitude() {
      return latitude;
   }

   public void setLatitude(BigDecimal latitude) {
      this.latitude = latitude;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public int getLastType() {
      return lastType;
   }

   public void setLastType(int lastType) {
      this.lastType = lastType;
   }

   public String getExt() {
      return ext;
   }

   public void setExt(String ext) {
      this.ext = ext;
   }

   public String getContext() {
      return context;
   }

   public void setContext(String context) {
      this.context = context;
   }

   public int getTop() {
      return top;
   }

   public void setTop(int top) {
      this.top = top;
   }

   public int getHide() {
      return hide;
   }

   public void setHide(int hide) {
      this.hide = hide;
   }

   public int getMsgCount() {
      return msgCount;
   }

   public void setMsgCount(int msgCount) {
      this.msgCount = msgCount;
   }

   /**
    * Leaves every field at its default, 0 or null, for callers that fill it through setters.
    */
   public Chat(){

   }
   /**
    * Takes the profile fields from the JSON and actionTime, lastType, ext and context from the
    * arguments; each JSON read sits in its own try, so a failed read leaves only that field at its
    * default.
    */
   public Chat(JSONObject jsonObject, long actionTime, int lastType, String ext, String context) {
      try {
         try {
            // uid is read as text and parsed, so non-numeric text or a missing key leaves target
            // at 0.
            target = Long.parseLong(jsonObject.getString("uid"));
         } catch (NumberFormatException e) {
            e.printStackTrace();
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            targetName = jsonObject.getString("nickName");
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            targetAvatar = jsonObject.getString("avatar");
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            // vip, identityPersonal and guarantee use getLong, so a missing key leaves vip at 0
            // and the two Long fields null.
            vip = jsonObject.getLong("vip");
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            identityPersonal = jsonObject.getLong("identityPersonal");
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            guarantee = jsonObject.getLong("guarantee");
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            // Both coordinates share one try: if longitude is missing, latitude is not read and
            // both stay null. valueOf keeps the double's shortest decimal form, so 116.4 stays
            // 116.4.
            longitude = BigDecimal.valueOf(jsonObject.getDouble("longitude"));
            latitude = BigDecimal.valueOf(jsonObject.getDouble("latitude"));
         } catch (JSONException e) {
            e.printStackTrace();
         }
         try {
            address = jsonObject.getString("address");
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      // type is fixed at 0 here, as in the UserInfoBean and full-value constructors; the group
      // constructor uses 1 and the three-argument one uses 2.
      this.type = 0;
      this.actionTime = actionTime;
      this.lastType = lastType;
      this.hide = 0;
      this.ext = ext;
      this.context = context;
      this.msgCount = 0;
      // 这些消息类型在列表中不显示上下文
      if (lastType == 2 || lastType == 3 || lastType == 4) {
         this.context = "";
      }
   }
   /**
    * Builds a group row: target, name and avatar come from groups, the user-only fields get -1 or
    * zero coordinates, and actionTime is the current time.
    */
   public Chat(Groups groups, int lastType, String ext, String context) {
      this.type = 1;
      this.target = groups.getGid();
      this.targetName = groups.getName();
      this.targetAvatar = groups.getAvatar();
      // -1 fills vip, identityPersonal and guarantee so they are neither 0 nor null for a group
      // row.
      this.vip = -1L;
      this.identityPersonal = -1L;
      this.guarantee = -1L;
      this.longitude = BigDecimal.valueOf(0.0);
         this.latitude = BigDecimal.valueOf(0.0);
         this.address = null;
      this.actionTime = System.currentTimeMillis();
      this.lastType = lastType;
      this.hide = 0;
      this.ext = ext;
      this.context = context;
      this.msgCount = 0;
      // 这些消息类型在列表中不显示上下文
      if (lastType == 2 || lastType == 3 || lastType == 4) {
         this.context = "";
      }
   }

   /**
    * Builds a type 2 row from only id, name and avatar, with lastType 1 and empty ext and context.
    */
   public Chat(long target,String name,String avatar){
      this.type = 2;
      this.target = target;
      this.targetName = name;
      this.targetAvatar = avatar;
      this.vip = -1L;
      this.identityPersonal = -1L;
      this.guarantee = -1L;
      this.actionTime =System.currentTimeMillis();
         this.longitude = BigDecimal.valueOf(0.0);
         this.latitude = BigDecimal.valueOf(0.0);
         this.address = null;
         this.lastType = 1;
      this.hide = 0;
      this.top = 0;
      this.ext = "";
      this.context = "";
      this.msgCount = 0;
   }
   /**
    * This constructor keeps context for every lastType, including 2, 3 and 4, and vip must be
    * non-null because it is unboxed into the long field.
    */
   public Chat( long target,String name, String avatar,Long vip,Long identityPersonal,Long guarantee,BigDecimal longitude,BigDecimal latitude,String address, int lastType, String ext, String context) {
      this.type = 0;
      this.target = target;
      this.targetName = name;
      this.targetAvatar = avatar;
      this.vip = vip;
      this.identityPersonal = identityPersonal;
      this.guarantee = guarantee;
      this.actionTime = System.currentTimeMillis();
         this.longitude = longitude;
         this.latitude = latitude;
         this.address = address;
      this.lastType = lastType;
      this.hide = 0;
      this.top = 0;
      this.ext = ext;
      this.context = context;
      this.msgCount = 0;
   }


   /**
    * Copies the profile from u with lastType 0 and empty ext and context; identityPersonal and
    * guarantee are not copied and stay null.
    */
   public Chat(UserInfoBean u){
      this.type = 0;
      this.target = u.getUid();
      this.targetName = u.getNickName();
      this.targetAvatar = u.getAvatar();
      this.vip = u.getVip();
      this.actionTime = System.currentTimeMillis();
      this.longitude = u.getLongitude();
      this.latitude = u.getLatitude();
      this.address = u.getAddress();
      this.lastType = 0;
      this.hide = 0;
      this.top = 0;
      this.ext = "";
      this.context = "";
      this.msgCount = 0;
   }

   @Override
   public String
   toString() {
      return "Chat{" +
              ", type=" + type +
              ", target=" + target +
              ", targetName='" + targetName + '\'' +
              ", targetAvatar='" + targetAvatar + '\'' +
              ", vip=" + vip +
              ", identityPersonal=" + identityPersonal +
              ", guarantee=" + guarantee +
              ", actionTime=" + actionTime +
              ", longitude=" + longitude +
              ", latitude=" + latitude +
              ", address='" + address + '\'' +
              ", lastType=" + lastType +
              ", ext='" + ext + '\'' +
              ", context='" + context + '\'' +
              '}';
   }
   @Override
   public int compareTo(Chat o) {
      // The arguments are swapped so a larger actionTime sorts first: with a at 200 and b at 100,
      // a.compareTo(b) is compare(100, 200) = -1, so a comes before b.
      return Long.compare(o.getActionTime(), this.getActionTime());
   }


   public UserInfoBean getUserInfo(){
       // Rebuilds a user bean from the stored fields, so for a group or type 2 row it carries vip,
       // identityPersonal and guarantee of -1.
       return new UserInfoBean(target,targetName,targetAvatar,identityPersonal,vip,guarantee,longitude,latitude,address, actionTime,false);
   }


   /**
    * Writes this object's values to every stored row whose target equals targetId. Because target
    * is unique, that is at most one row.
    */
   public void chatUpdata(long targetId) {
      // targetId is turned into text to fill the single ? in the condition.
      this.updateAll("target = ? ",targetId+"");
   }
}
