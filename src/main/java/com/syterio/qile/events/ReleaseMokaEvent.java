package com.syterio.qile.events;

/**
 * 发布陌咖成功刷新
 */
public class ReleaseMokaEvent {
}
