package com.syterio.qile.pages.goods.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One item of the shop (store/goodsList.do page.result). It travels to the detail and purchase
 * screens as the Serializable extra "data".
 */
public class GoodsBean implements Serializable {
    private long id;	//	商品id
    private String title;	//	商品名称
    private int price;	//	单价（金币）
    private String icon;	//	图标（相对路径）
    private String url;	//	详情页地址
    private int count;	//	库存

    public GoodsBean(JSONObject jo) {
        this.id = jo.optLong("id");
        this.title = jo.optString("title");
        this.price = jo.optInt("price");
        this.icon = jo.optString("icon");
        this.url = jo.optString("url");
        this.count = jo.optInt("count");
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getCount() {
        return count;
    }
}
