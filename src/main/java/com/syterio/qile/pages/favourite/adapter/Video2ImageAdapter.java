/*
 * Feeds a pager of BookFileBean items: type 2 rows show a full-screen video player, and type 1
 * rows show a zoomable image with an optional caption. Each bind fetches the app's
 * HttpProxyCacheServer, asks it to preload the following item and loads the current item through
 * its proxy URL. getUrl first turns relative paths into absolute ones.
 */
package com.syterio.qile.pages.favourite.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.book.videocache.HttpProxyCacheServer;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syterio.qile.MyApplication;
import com.syterio.qile.R;
import com.syterio.qile.components.media.JzvdVideoView;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.favourite.model.BookFileBean;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class Video2ImageAdapter extends BaseMultiItemQuickAdapter<BookFileBean, BaseViewHolder> {

    public Video2ImageAdapter(List<BookFileBean> data) {
        super(data);
        addItemType(2, R.layout.item_book_video);
        addItemType(1, R.layout.item_book_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookFileBean item) {
        HttpProxyCacheServer proxy = MyApplication.getProxy(mContext);
        // preload the next item so it is cached before it is shown
        if (baseViewHolder.getLayoutPosition() + 1 < getData().size()) {
            // Skipped for the last position; the next URL is made absolute the same way as when
            // that item is bound.
            proxy.preLoad(getUrl(getItem(baseViewHolder.getLayoutPosition() + 1).getUrl()), 10);
        }
        // Images and videos alike load through the local proxy URL, so both read from the same
        // cache.
        String proxyUrl = proxy.getProxyUrl(getUrl(item.getUrl())).toString();
        switch (baseViewHolder.getItemViewType()) {
            case 2:
                setPlay(baseViewHolder.getView(R.id.jz_video), proxyUrl);
                break;
            case 1:
                TextView textView = baseViewHolder.getView(com.syterio.model.R.id.tv_remark);
                if (TextUtils.isEmpty(item.getDesc())) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getDesc());
                }
                Glide.with(mContext).load(proxyUrl).into((PhotoView) baseViewHolder.getView(R.id.item_img));
                break;
        }
    }

    private void setPlay(JzvdVideoView jzvdStd, String videoUrl) {
        // These static flags apply to every Jzvd player in the process, not only this one.
        Jzvd.SAVE_PROGRESS = false;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        jzvdStd.setUp(videoUrl, "", Jzvd.SCREEN_FULLSCREEN);
    }

    private String getUrl(String url) {
        // Any value starting with http, https included, is used unchanged; any other value gets
        // the API host prefixed.
        if (url.startsWith("http")) {
            return url;
        } else {
            return ApiConstants.HOST + url;
        }
    }
}
