package com.syterio.qile.pages.goods.model;

/**
 * One order of store/orderList.do page.result, parsed with Gson.
 */
public class OrderBean {
    private String title;	//	商品名称
    private String icon;	//	商品图标（相对路径）
    private int amount;	//	金额
    private int type;	//	1自购；2赠送
    private int statu;	//	订单状态，见 IconConstants.getOrderStatus

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public int getStatu() {
        return statu;
    }
}
