package com.syterio.qile.events;

/**
 * 更新了用户的头像昵称等通知左侧栏 重新加载数据
 */
public class UpgradeUserInfoEvent {
}
