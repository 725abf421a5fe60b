package com.syterio.qile.pages.user.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One delivery address of member/addressList.do. Serializable, because the list hands it to
 * AddressEditAty under "addressBean"; an id of 0 stands for a new address.
 */
public class AddressBean implements Serializable {
    private long id;
    private String name;
    private String tel;
    private String address;
    private String postCode;

    public AddressBean(long id, String name, String tel, String address, String postCode) {
        this.id = id;
        this.name = name;
        this.tel = tel;
        this.address = address;
        this.postCode = postCode;
    }

    public AddressBean(JSONObject jo) {
        this(jo.optLong("id"), jo.optString("name"), jo.optString("tel"),
                jo.optString("address"), jo.optString("postCode"));
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }
}
