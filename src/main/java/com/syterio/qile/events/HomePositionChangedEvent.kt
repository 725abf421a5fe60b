/*
 * Plain class holding one position; instances compare by reference, not by value.
 */
package com.syterio.qile.events

class HomePositionChangedEvent(val position: Int)
