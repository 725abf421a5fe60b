/*
 * Models one stored chat message for a multi-type list: getItemType maps the message's type, its
 * status and whether the sender is the current user to one of eleven view-type constants. Messages
 * are either made locally with status 0 and a generated uni or parsed from a JSON message that
 * supplies its own id. A shared atomic value keeps the time-based uni of the two constructors that
 * use nextUniTime strictly increasing across threads.
 */
package com.syterio.qile.db;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syterio.qile.configs.helper.UserInfoDBHelper;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * 聊天消息表
 */

public class ChatMessage extends LitePalSupport implements Serializable, MultiItemEntity {
    private static final long serialVersionUID = 1L;
    /**
     * View-type constants returned by getItemType; each Left and Right pair splits one message
     * type by sender.
     */
    public static final int msgTips = 1;
    public static final int msgShareLeft = 2;
    public static final int msgShareRight = 3;
    public static final int msgPositionLeft = 4;
    public static final int msgPositionRight = 5;
    public static final int msgRedsLeft = 6;
    public static final int msgRedsRight = 7;
    public static final int msgUserLeft = 8;
    public static final int msgUserRight = 9;

    public static final int makeUserLeft = 10;
    public static final int makeUserRight = 11;
    private boolean isSelect;//用于多选删除的 选择状态
    private String type; //消息类型
    private long id;
    /**
     * Declared unique and non-null, so the table cannot hold two messages with the same uni.
     */
    @Column(defaultValue = "unknown", nullable = false, unique = true)
    private String uni; // 唯一标识
    private String obj; // 消息上下文
    private String objStr; // 消息上下文
    private long time;     // 消息时间
    private int status;//消息状态 0 请求中 1 请求成功 9 失败
    private long uid;                   // 所属用户
    private Long from;                  // 发送者
    private String with;                // 数据所属类型
    private long receiveTime;

    /**
     * Last value handed out by nextUniTime, shared by all instances and threads.
     */
    private static final AtomicLong lastUniTime = new AtomicLong();

    /**
     * Returns the current time in ms, or last + 1 when the clock has not moved past the last
     * value: last 1000 with clock 1000 gives 1001, and clock 1005 gives 1005. A failed
     * compareAndSet means another thread stored first, so the loop rereads and retries.
     */
    private static long nextUniTime() {
        while (true) {
            long last = lastUniTime.get();
            long next = Math.max(System.currentTimeMillis(), last + 1);
            if (lastUniTime.compareAndSet(last, next))
                return next;
        }
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public String getObjStr() {
        return objStr;
    }

    public void setObjStr(String objStr) {
        this.objStr = objStr;
    }
    
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public Long getFrom() {
        return from;
    }

    public void setFrom(Long from) {
        this.from = from;
    }

    public String getWith() {
        return with;
    }

    public void setWith(String with) {
        this.with = with;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public ChatMessage(){

    }

    /**
     * 初始化文字消息,状态信息uni 根据时间戳生成
     */
    public ChatMessage(long uid, String with, String obj){
        // uid 42 at 1000 ms gives 42_1000; this value does not go through nextUniTime, so two
        // messages for one uid in the same millisecond get the same uni.
        this.uni = uid + "_" + System.currentTimeMillis();
        this.type = "usermsg";
        this.uid = uid;
        // from stays null, which getItemType maps to the Right view type.
        this.from = null;
        this.with = with;
        this.obj = obj;
        this.time = System.currentTimeMillis();
        this.receiveTime = System.currentTimeMillis();
        this.status = 0;
    }
    public ChatMessage(String type,long uid,Long from,String with,String obj,String objStr){
        // Here uni is a millisecond timestamp, always later than the last one issued, with no uid prefix.
        this.uni = "" + nextUniTime();
        this.type = type;
        this.uid = uid;
        this.from = from;
        this.with = with;
        this.obj = obj;
        this.time = System.currentTimeMillis();
        this.receiveTime = System.currentTimeMillis();
        this.status = 0;
        this.objStr = objStr;
    }
    public ChatMessage(String type,long uid,Long from,String with,String obj){
        this.uni = "" + nextUniTime();
        this.type = type;
        this.uid = uid;
        this.from = from;
        this.with = with;
        this.obj = obj;
        this.time = System.currentTimeMillis();
        this.receiveTime = System.currentTimeMillis();
        this.status = 0;
    }

    /**
     * Each field is read in its own try, so one bad key leaves just that field unset; the fallback
     * reads inside the obj and objStr catch blocks are not guarded, so their JSONException leaves
     * the constructor.
     */
    public ChatMessage(JSONObject jsonObjectMsg) throws JSONException {
        try {
            this.setUni(jsonObjectMsg.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String msgType = null;
        try {
            msgType = jsonObjectMsg.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try{
            this.setType(msgType);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            this.setUid(jsonObjectMsg.getLong("uid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // optLong turns a missing from into 0, not null, so getItemType compares the current
            // uid with 0 for such messages.
            this.setFrom(jsonObjectMsg.optLong("from"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.setWith(jsonObjectMsg.getString("with"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // An object-valued obj is stored as its JSON text; any other value falls back to
            // getString.
            this.setObj(jsonObjectMsg.getJSONObject("obj").toString());
        } catch (JSONException e) {
            e.printStackTrace();
            this.setObj(jsonObjectMsg.getString("obj"));
        }
        // objStr is read only for reds messages.
        if("reds".equals(msgType)){
            try {
                this.setObjStr(jsonObjectMsg.getString("objStr"));
            } catch (JSONException e) {
                e.printStackTrace();
                this.setObj(jsonObjectMsg.getJSONObject("objStr").toString());

            }
        }
        try {
            this.setTime(jsonObjectMsg.getLong("time"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // receiveTime is the local time of parsing, kept apart from the value read from the time
        // key.
        this.receiveTime = System.currentTimeMillis();
        this.status = 0;
    }


    @Override
    public int getItemType() {
        // status 9 overrides the type and always shows as msgTips.
        if(status == 9)
            return msgTips;
        switch (type) {
            case "usermsg":
                // from null or equal to UserInfoDBHelper.getUid() selects the Right constant and
                // any other sender selects Left; the same rule repeats for each type below.
                if(from == null || UserInfoDBHelper.getUid() == from)
                    return msgUserRight;
                else
                    return msgUserLeft;
            case "share":
                if(from == null || UserInfoDBHelper.getUid() == from)
                    return msgShareRight;
                else
                    return msgShareLeft;
            case "modelCard":{
                if(from == null || UserInfoDBHelper.getUid() == from)
                    return makeUserRight;
                else
                    return makeUserLeft;
            }
            case "position":
                if(from == null || UserInfoDBHelper.getUid() == from)
                    return msgPositionRight;
                else
                    return msgPositionLeft;
            case "reds":
                if(from == null || UserInfoDBHelper.getUid() == from)
                    return msgRedsRight;
                else
                    return msgRedsLeft;
            // Any other type string falls through to msgTips.
            default:
                return msgTips;

        }
    }
}
