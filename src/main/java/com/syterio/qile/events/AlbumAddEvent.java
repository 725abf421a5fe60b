/*
 * An empty type: instances carry no data, so receivers act on the class alone.
 */
package com.syterio.qile.events;

public class AlbumAddEvent {
}
