// Plain stand-in for the UMeng U-Share SDK's platforms (com.umeng.socialize.bean.SHARE_MEDIA); see ShareAction.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA,
    MORE
}
