package com.syterio.qile.events

/**
 * 同意隐私声明
 *
 * */
class AgreePrivacyEvent
