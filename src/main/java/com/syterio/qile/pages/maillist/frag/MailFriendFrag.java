/*
 * A page holding a pull-to-refresh list of friends drawn by MailFriendAdapter. The card type, name
 * and image travel in the fragment arguments set by the three-argument constructor and are read
 * back in onCreate. initView creates the adapter over the shared list field, and the refresh
 * listener in initData relies on that adapter already existing. Refresh empties the list and
 * notifies the adapter. Load-more is switched off.
 */
package com.syterio.qile.pages.maillist.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseFrag;
import com.syterio.qile.db.Friend;
import com.syterio.qile.pages.maillist.adapter.MailFriendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MailFriendFrag extends BaseFrag {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smaGood;
    @BindView(R.id.recyclerView_public)
    RecyclerView recGood;
    private int typeCard = 0;
    private String name;
    private String imgHead;

    /**
     * This same instance is given to the adapter, so edits here need a notify call before they
     * show.
     */
    List<Friend> list = new ArrayList<>();
    private MailFriendAdapter friendAdapter;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 0) {

                int itemCount = list.size();

            }
        }
    };

    /**
     * The system re-creates fragments with this constructor. The other constructor's values travel
     * in the arguments, which onCreate reads, so a re-created page keeps them.
     */
    public MailFriendFrag() {
    }

    public MailFriendFrag(int typeCard, String name, String imgHead) {
        Bundle args = new Bundle();
        args.putInt("typeCard", typeCard);
        args.putString("name", name);
        args.putString("imgHead", imgHead);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor sets no arguments, so here the fields keep 0 and null, and
        // typeCard 0 gives the adapter's user-detail tap.
        if (getArguments() != null) {
            typeCard = getArguments().getInt("typeCard");
            name = getArguments().getString("name");
            imgHead = getArguments().getString("imgHead");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain smart_refresh and recyclerView_public, which the view binder
        // requires.
        return inflater.inflate(R.layout.layout_custom_refreash_recycle, container, false);
    }

    @Override
    protected void initView(View view) {

        recGood.setLayoutManager(new LinearLayoutManager(getContext()));
        // isBlack is false for every page built here, so rows show colour avatars with online
        // status.
        friendAdapter = new MailFriendAdapter(getContext(), list, typeCard, false);
        recGood.setAdapter(friendAdapter);

    }

    @Override
    protected void initData() {
        // With load-more off, onLoadMore only runs if it is enabled again. It then ends the load
        // after a 1000 ms delay.
        smaGood.setEnableLoadMore(false);
        smaGood.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list shared with the adapter and ends the pull.
                list.clear();
                friendAdapter.notifyDataSetChanged();
                // Without this call the refresh header stays in its refreshing state.
                smaGood.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smaGood.finishLoadMore(1000);
            }
        });

    }


    private void getFriendList(String friendId) {

    }


}
