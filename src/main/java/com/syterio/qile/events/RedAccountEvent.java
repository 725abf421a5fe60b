package com.syterio.qile.events;

/**
 * 通知红人金额统计UI刷新事件
 */
public class RedAccountEvent {
}
