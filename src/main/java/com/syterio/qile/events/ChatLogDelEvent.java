package com.syterio.qile.events;

/**
 * 聊天日志删除事件通知
 */
public class ChatLogDelEvent {
}
