/*
 * Callback interface whose implementer receives an image list result as a raw string.
 */
package com.syterio.qile.pages.favourite.inter;

public interface IMyAlbumDetailView {

    void getImageListResult(String result);
}
