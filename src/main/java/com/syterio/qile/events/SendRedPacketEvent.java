package com.syterio.qile.events;

/**
 * 刷新发红包随机抽取按钮状况
 */
public class SendRedPacketEvent {
}
