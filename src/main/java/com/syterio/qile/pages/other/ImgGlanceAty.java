/*
 * Full-screen horizontal image pager. The image strings and the start index come from the
 * launching intent's "imgs" and "position" extras, and a PagerSnapHelper makes each swipe settle
 * on one image. A counter shows the current page as "n/total". The activity is registered with the
 * default EventBus for its lifetime: it posts an AlbumAddEvent whenever the last image is shown,
 * and replaces the list contents when an AlbumUpgradeEvent arrives on the main thread.
 */
package com.syterio.qile.pages.other;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.events.AlbumAddEvent;
import com.syterio.qile.events.AlbumUpgradeEvent;
import com.syterio.qile.pages.other.adapter.ImgGlanceAdapter;
import com.syterio.qile.pages.other.weidght.RecyclerViewPageChangeListenerHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImgGlanceAty extends BaseAty {

    RecyclerView recycLiu;
    /**
     * Starts empty only so the adapter has a list when it is built; initViewData replaces this
     * reference with the intent's list.
     */
    List<String> list_data = new ArrayList<>();
    private ImgGlanceAdapter adapter;
    private LinearLayoutManager layoutManager;
    PagerSnapHelper pagerSnapHelper;
    /**
     * Zero-based index of the image shown, while the counter displays it plus one.
     */
    private int curr_position;
    private TextView textSize;

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
        setBaseRes(R.layout.activity_base_no_title);
        setContentView(R.layout.activity_imgglance);
        View vtView = findViewById(com.syterio.model.R.id.viewStatus);
        ImageView ivBack = findViewById(com.syterio.model.R.id.iv_left);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarView(vtView)
                .init();
        // Must run here because recycLiu and textSize stay null until initView looks them up, and
        // the next lines use recycLiu.
        initView();
        layoutManager = new LinearLayoutManager(this);
        //设置滚动方向
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycLiu.setLayoutManager(layoutManager);
        adapter = new ImgGlanceAdapter(this, list_data);
        recycLiu.setAdapter(adapter);
        pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recycLiu);
        Log.e("cc", curr_position + "");
        recycLiu.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onPageSelected(int position) {
                curr_position = position;
                // Example: moving to index 2 of a 5-image list shows "3/5"; reaching index 4, the
                // last one, also posts AlbumAddEvent.
                textSize.setText((curr_position + 1) + "/" + list_data.size());
                Log.d("test", "选中" + position);
                if (curr_position == list_data.size() - 1) {
                    EventBus.getDefault().post(new AlbumAddEvent());
                }
            }
        }));
        // Runs last because initSwip needs the adapter and layoutManager created above.
        initViewData();
    }


    @Override
    public void initView() {
        recycLiu = findViewById(R.id.recycLiu);
        textSize = findViewById(R.id.textSize);


    }


    public void initViewData() {
        Intent intent = getIntent();
        this.list_data = intent.getStringArrayListExtra("imgs");
        this.curr_position = intent.getIntExtra("position", 0);
        initSwip();
        // Posts the same event as onPageSelected when the start position is already the last
        // image, e.g. position 0 in a one-image list.
        if (curr_position == list_data.size() - 1) {
            EventBus.getDefault().post(new AlbumAddEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AlbumUpgradeEvent event) {
        // The list is refilled in place and curr_position is left as is, so with "3/5" showing and
        // 8 albums delivered the counter reads "3/8".
        list_data.clear();
        list_data.addAll(event.getAlbums());
        textSize.setText((curr_position + 1) + "/" + list_data.size());
        adapter.notifyDataSetChanged();
    }


    private void initSwip() {
        textSize.setText((curr_position + 1) + "/" + list_data.size());
        // Hands the intent's list to the adapter, which was built with the placeholder list, then
        // jumps to the start index without animation.
        adapter.setDate(list_data);
        layoutManager.scrollToPosition(curr_position);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
