/*
 * Serializable single-field data holder whose id may be null and defaults to 0.
 */
package com.syterio.qile.pages.mylist.model

import java.io.Serializable

data class MyAnnounceBean(val id : Int? =0):Serializable
