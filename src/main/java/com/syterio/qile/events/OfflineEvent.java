package com.syterio.qile.events;

/**
 * 离线消息通知事件
 */
public class OfflineEvent {
}
