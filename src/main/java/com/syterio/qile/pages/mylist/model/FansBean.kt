package com.syterio.qile.pages.mylist.model

/**
 * A fan row carries the same person fields as IdolBean, so both names are one class.
 */
typealias FansBean = IdolBean
