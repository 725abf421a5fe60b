package com.syterio.qile.components.dialog;

/**
 * How a BubbleDialog may pick its side by itself: UP_AND_DOWN places it above or below the clicked
 * view, wherever there is more room.
 */
public enum Auto {
    UP_AND_DOWN
}
