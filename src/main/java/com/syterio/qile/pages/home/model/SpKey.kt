/*
 * Collects string key constants for the home search record, region info and privacy consent.
 */
package com.syterio.qile.pages.home.model

/**
 * Each constant's value equals its own name, so two keys can only clash if their names do.
 */
object SpKey {

    /**
     * 首页搜索记录
     */
    const val SEARCH_RECORD = "SEARCH_RECORD"

    /**
     * 首页地区更新
     */
    const val CITY_INFO = "CITY_INFO"


    /**
     * 是否同意隐私
     */
    const val AGREE_PRIVACY = "AGREE_PRIVACY"
}
