package com.syterio.qile.events;

/**
 * 重新加载用户头像
 */
public class UpdateHeadImagEvent {


}
