/*
 * Shows a list of BookFileBean items as horizontal pages and plays the video in whichever page
 * comes into view. startBookActivity puts the list, start position, page, id and report flag into
 * intent extras. initData reads them back, fills fileBeans and scrolls to the start position. It
 * uses rcBook and imgReport, so initView must have run first. The layout manager's page callbacks
 * start playback on init and on page change, and release it when the current page is let go;
 * onPause also releases every player. The report and share buttons act on the item at
 * mCurrentPosition.
 */
package com.syterio.qile.pages.favourite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.media.JzvdVideoView;
import com.syterio.qile.components.media.OnRecyViewListener;
import com.syterio.qile.components.media.RecyViewLayoutManager;
import com.syterio.qile.pages.favourite.adapter.Video2ImageAdapter;
import com.syterio.qile.pages.favourite.model.BookFileBean;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.pages.share.ShareAty;

import java.util.ArrayList;
import java.util.List;

public class FavouriteLookActivity extends BaseAty {

    private ImageButton imgBack, imgReport, imgShare, imgDownload;
    private RecyclerView rcBook;
    Video2ImageAdapter adapter;
    int mCurrentPosition = 0;
    List<BookFileBean> fileBeans = new ArrayList<>();
    int page = 0;
    int id = 0;
    boolean isReport = false;

    /**
     * The extra keys here ("files", "position", "page", "id", "isReport") must match the ones
     * initData reads. The list has to be an ArrayList because putParcelableArrayListExtra takes
     * only that type.
     */
    public static void startBookActivity(Context context, ArrayList<BookFileBean> fileBeans, int id, int position, int page, boolean isReport) {
        Intent intent = new Intent(context, FavouriteLookActivity.class);
        intent.putParcelableArrayListExtra("files", fileBeans);
        intent.putExtra("position", position);
        intent.putExtra("page", page);
        intent.putExtra("id", id);
        intent.putExtra("isReport", isReport);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseRes(R.layout.activity_base_no_title);
        setContentView(R.layout.activity_favourite_book);
    }

    @Override
    public void initView() {
        // This id comes from the com.syterio.model R class, not from this app's R, so the view has
        // to exist in the base layout set in onCreate.
        imgBack = findViewById(com.syterio.model.R.id.img_back);
        imgReport = findViewById(R.id.img_report);
        imgShare = findViewById(R.id.img_share);
        imgDownload = findViewById(R.id.img_download);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports with type 7 and the shown item's id as a string. mCurrentPosition must
                // be a valid index into fileBeans, or get throws.
                ReportActivity.startThisActivity(FavouriteLookActivity.this, 7, fileBeans.get(mCurrentPosition).getId() + "");
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FavouriteLookActivity.this, ShareAty.class);
                // Sends the same "id" and "mode" 1 extras that MyFavouriteAty's swipe share sends
                // to ShareAty.
                intent.putExtra("id", fileBeans.get(mCurrentPosition).getId());
                intent.putExtra("mode", 1);
                startActivity(intent);
            }
        });

        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        rcBook = findViewById(R.id.rc_view);

        // horizontal paging
        RecyViewLayoutManager layoutManager = new RecyViewLayoutManager(this, RecyclerView.HORIZONTAL);
        rcBook.setLayoutManager(layoutManager);
        // The adapter is created while fileBeans is still empty; initData adds the items to this
        // same list afterwards.
        adapter = new Video2ImageAdapter(fileBeans);
        rcBook.setAdapter(adapter);
        layoutManager.setOnViewPagerListener(new OnRecyViewListener() {
            @Override
            public void onInitComplete() {
                autoPlayVideo();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Stops playback only when the page being released is the one tracked as current,
                // so releasing a neighbouring page leaves the playing video alone.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // Selecting the page that is already current returns early, so its video is not
                // restarted.
                if (mCurrentPosition == position) {
                    return;
                }
                // When the last page (bottom) is reached and an id was passed, the page counter
                // moves on, e.g. from the default 1 to 2.
                if (bottom && id != 0) {
                    page++;
                }
                // autoPlayVideo does not look up position; it starts the video in the
                // RecyclerView's first attached child.
                autoPlayVideo();
                mCurrentPosition = position;
            }
        });

        //监听列表中view
        rcBook.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // When an attached item view holds the URL of the player registered as
                // Jzvd.CURRENT_JZVD, all players are released unless that player is in fullscreen,
                // so a reused view does not stay tied to a running video.
                Jzvd jzvdVideoView = view.findViewById(R.id.jz_video);
                if (jzvdVideoView != null && Jzvd.CURRENT_JZVD != null &&
                        jzvdVideoView.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // release unless the current player is in fullscreen
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void loadNext() {
    }

    @Override
    public void initData() {
        // Missing extras fall back to position 0, page 1, id 0 and no report button. The "files"
        // extra must be present, since addAll is given whatever getParcelableArrayListExtra
        // returns.
        mCurrentPosition = getIntent().getIntExtra("position", 0);
        page = getIntent().getIntExtra("page", 1);
        id = getIntent().getIntExtra("id", 0);
        isReport = getIntent().getBooleanExtra("isReport", false);
        fileBeans.addAll(getIntent().getParcelableArrayListExtra("files"));
        // The scroll happens after the items are added, so the start position exists in the list.
        rcBook.scrollToPosition(mCurrentPosition);
        imgReport.setVisibility(isReport ? View.VISIBLE : View.GONE);
    }

    private void autoPlayVideo() {
        // Nothing plays if there is no child yet or the first child has no jz_video view.
        if (rcBook != null && rcBook.getChildAt(0) != null && rcBook.getChildAt(0).findViewById(R.id.jz_video) != null) {
            JzvdVideoView jzvdVideoView = rcBook.getChildAt(0).findViewById(R.id.jz_video);
            if (jzvdVideoView != null) {
                jzvdVideoView.startVideo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player when the activity pauses, so playback does not go on in the
        // background.
        Jzvd.releaseAllVideos();
    }
}
