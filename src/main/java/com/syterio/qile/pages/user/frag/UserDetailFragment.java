/*
 * Shows one paged list in a pull-to-refresh RecyclerView: themes when the type argument is "2",
 * albums for "3" and favourites for "4". Each fetch runs on the io scheduler, its JSON is parsed
 * on the main thread and appended to that type's list, and a Handler message numbered like the
 * type then builds a new adapter for page 1 or announces the inserted range for later pages. The
 * page and size fields are shared by all fetches: page is reset on refresh and raised on load
 * more, while size holds the count of the last appended batch. Every subscription sits in one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.syterio.qile.pages.user.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseFrag;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.album.adapter.AlbumAdapter;
import com.syterio.qile.pages.album.model.AlbumBean;
import com.syterio.qile.pages.favourite.adapter.FavouriteAdapter;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.syterio.qile.pages.theme.adapter.ThemeAdapter;
import com.syterio.qile.pages.theme.model.ThemeBean;
import com.syterio.qile.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use the {@link UserDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserDetailFragment extends BaseFrag {
    /**
     * Bundle keys under which newInstance stores the type and uid for onCreate to read back.
     */
    private static final String ARG_TYPE = "param1";
    private static final String ARG_UID = "param2";



    /**
     * mType picks which fetch and which handler branch run; mUid is sent with each request.
     */
    private String mType;
    private String mUid;
    SwipeMenuRecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Number of items appended by the most recent successful fetch; the handler uses it to compute
     * the inserted range, so it must be set before the message is sent.
     */
    int size = 0;

    private FavouriteAdapter favouriteAdapter;
    /**
     * These lists live as long as the fragment; fetches append to them and the adapters are built
     * over them.
     */
    private ArrayList<FavouriteBean> list_collection = new ArrayList<>();

    private ThemeAdapter themeAdapter;
    List<ThemeBean> list_theme = new ArrayList<>();

    private AlbumAdapter albumAdapter;
    List<AlbumBean> list_album = new ArrayList<>();

    /**
     * One-based page number sent with each request; a value of 1 means the list is being built
     * afresh.
     */
    int page = 1;
    /**
     * Set by initView and cleared by the next setUserVisibleHint call, so each initView leads to
     * at most one auto refresh from that call.
     */
    boolean isShow = false;

    /**
     * Holds every request subscription so that all of them can be cancelled together in
     * onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UserDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Content kind: "1" to "4".
     * @param uid User id sent with every request.
     * @return A new instance of fragment UserDetailFragment.
     */
    public static UserDetailFragment newInstance(String type, String uid) {
        UserDetailFragment fragment = new UserDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
            mUid = getArguments().getString(ARG_UID);
        }
    }

    @Override
    protected void initView(View currentView) {
        recyclerView = currentView.findViewById(R.id.recyclerView_public);
        smartRefreshLayout = currentView.findViewById(R.id.smart_refresh);
        isShow = true;
    }

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_custom_refreash_recycle, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests still in flight so their callbacks do not touch the refresh layout or
        // the lists after the view is gone; clear, unlike dispose, leaves the container usable for
        // a recreated view.
        disposables.clear();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isShow stays false until initView runs, so a visibility call made before the view exists
        // never reaches a null smartRefreshLayout.
        if(isShow){
            smartRefreshLayout.autoRefresh();
            isShow = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts again from the first page.
        page = 1;
        // mType must have been passed through newInstance, otherwise it is null and equals
        // throws.
        if (mType.equals("1")) {
            smartRefreshLayout.autoRefresh();
            getDynamic();
        } else if (mType.equals("2")) {
            // Types 2 to 4 fetch their first page directly, without starting the refresh
            // animation.
            getTheme();
        } else if (mType.equals("3")) {
            getAlbums();
        } else if (mType.equals("4")) {
            getFavourite();
        }
        // One listener serves every type: load more raises page and fetches the next batch, while
        // refresh resets page to 1 and fetches again.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the fetch asks for the next page and
                // the handler, seeing page above 1, appends instead of rebuilding.
                page++;
                switch (mType) {
                    case "1":
                        getDynamic();
                    case "2":
                        getTheme();
                        break;
                    case "3":
                        getAlbums();
                        break;
                    case "4":
                        getFavourite();
                        break;
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                switch (mType) {
                    case "1":
                        getDynamic();
                    case "2":
                        // The list is emptied and the adapter notified at once, so stale rows
                        // vanish before page 1 arrives; with page back at 1 the handler then
                        // builds a new adapter over the refilled list.
                        list_theme.clear();
                        if (themeAdapter != null) themeAdapter.notifyDataSetChanged();
                        getTheme();
                        break;
                    case "3":
                        list_album.clear();
                        if (albumAdapter != null) albumAdapter.notifyDataSetChanged();
                        getAlbums();
                        break;
                    case "4":
                        list_collection.clear();
                        if (favouriteAdapter != null) favouriteAdapter.notifyDataSetChanged();
                        getFavourite();
                        break;
                }
            }
        });

        // 相册页：只有不是当前登录用户的相册时 isMy 才为 true
        if (mType.equals("3")) {
            // mUid must be numeric here. isMy is read only when the album response is handled,
            // which cannot happen before this main-thread method returns.
            if (UserInfoDBHelper.getUid() == (Long.parseLong(mUid))) {
                isMy = false;
            }else {
                isMy = true;
            }
        }
    }

    /**
     * Fetches one page of theme items for user mUid through userDynamicList. New items are
     * appended to list_theme and message 2 is sent to render them.
     */
    private void getTheme() {
        disposables.add(HttpApiHelper.userDynamicList(page + "", mUid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Both indicators are stopped whichever action started the request, since
                        // one callback serves both refresh and load more.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        JSONObject jsonObject;
                        try {
                            // Reading the body can throw IOException and parsing can throw
                            // JSONException; both are caught below and leave list_theme unchanged,
                            // because appending happens only after the whole array has parsed.
                            jsonObject = new JSONObject(responseBody.string());
                            // A response whose result flag is false or missing is ignored, apart
                            // from the indicators already stopped.
                            if (jsonObject.optBoolean("result")) {
                                JSONObject jsonObject_page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = jsonObject_page.optJSONArray("result");
                                // Items sit in page.result; an empty array means there are no
                                // further pages, and only a "no more data" toast is shown.
                                if (jsonArray.length() > 0) {
                                    List<ThemeBean> list_temp = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject itemJson = jsonArray.getJSONObject(i);
                                        // Gson maps each item object to a ThemeBean through its
                                        // string form.
                                        ThemeBean themeBean = new Gson().fromJson(itemJson.toString(), new TypeToken<ThemeBean>() {
                                        }.getType());
                                        list_temp.add(themeBean);
                                    }
                                    // size matches exactly what is appended: with 20 themes
                                    // already loaded and 10 arriving, list_theme grows to 30 and
                                    // size becomes 10.
                                    size = list_temp.size();
                                    for (int i = 0; i < list_temp.size(); i++) {
                                        list_theme.add(list_temp.get(i));
                                    }
                                    // Rendering goes through the handler with message 2, the theme
                                    // case.
                                    handler.sendEmptyMessage(2);

                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request stops both indicators and shows an error toast; page
                        // and the lists are left as they were.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete after onNext only on success; on failure onError
                        // runs in its place.
                        hideLoading();
                    }
                }));
    }

    private void getDynamic() {

    }

    /**
     * Same flow as getTheme, but through userAlbumsList, filling list_album with AlbumBean items
     * and sending message 3.
     */
    private void getAlbums() {
        disposables.add(HttpApiHelper.userAlbumsList(page + "", mUid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                JSONObject jsonObject_page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = jsonObject_page.optJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    List<AlbumBean> list_temp = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject itemJson = jsonArray.getJSONObject(i);
                                        AlbumBean albumBean = new Gson().fromJson(itemJson.toString(), new TypeToken<AlbumBean>() {
                                        }.getType());
                                        list_temp.add(albumBean);
                                    }
                                    size = list_temp.size();
                                    for (int i = 0; i < list_temp.size(); i++) {
                                        list_album.add(list_temp.get(i));
                                    }
                                    handler.sendEmptyMessage(3);

                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                }));
    }

    /**
     * Same flow as getTheme, but through userFavouriteList with a fixed second argument "0",
     * filling list_collection and sending message 4.
     */
    private void getFavourite() {
        disposables.add(HttpApiHelper.userFavouriteList(page + "", "0", mUid).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(responseBody.string());
                            if (jsonObject.optBoolean("result")) {
                                JSONObject jsonObject_page = jsonObject.optJSONObject("page");
                                JSONArray jsonArray = jsonObject_page.optJSONArray("result");
                                if (jsonArray.length() > 0) {
                                    List<FavouriteBean> list_temp = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject itemJson = jsonArray.getJSONObject(i);
                                        // Favourites are built by FavouriteBean's own JSON
                                        // constructor rather than by Gson.
                                        FavouriteBean favouriteBean = new FavouriteBean(itemJson);
                                        list_temp.add(favouriteBean);
                                    }
                                    size = list_temp.size();
                                    for (int i = 0; i < list_temp.size(); i++) {
                                        list_collection.add(list_temp.get(i));
                                    }
                                    handler.sendEmptyMessage(4);

                                } else {
                                    ToastUtils.showToast("没有更多数据了！");
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        ToastUtils.errorToast(e);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                }));
    }


    /**
     * Receives the render message sent after each successful fetch; its cases are keyed by type
     * number, and message 1 shares the theme branch.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                case 2:
                    // After the first page the adapter already exists and only the new tail is
                    // announced: a list of 30 with size 10 gives an inserted range starting at 20
                    // with count 10.
                    if (page > 1) {
                        themeAdapter.notifyItemRangeInserted(list_theme.size() - size, size);
                    } else {
                        // On page 1 a fresh adapter is built over the shared list and attached
                        // with a vertical LinearLayoutManager, replacing any earlier adapter.
                        themeAdapter = new ThemeAdapter(getActivity(), list_theme);
                        recyclerView.setAdapter(themeAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    break;
                case 3:
                    if (page > 1) {
                        albumAdapter.notifyItemRangeInserted(list_album.size() - size, size);
                    } else {
                        // isMy is read here, so its value when the first album page renders
                        // decides what AlbumAdapter receives.
                        albumAdapter = new AlbumAdapter(getActivity(), list_album, isMy);
                        recyclerView.setAdapter(albumAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    break;
                case 4:
                    if (page > 1) {
                        favouriteAdapter.notifyItemRangeInserted(list_collection.size() - size, size);
                    } else {
                        favouriteAdapter = new FavouriteAdapter(getActivity(), list_collection);
                        recyclerView.setAdapter(favouriteAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    break;

            }
        }
    };


    /**
     * Tells AlbumAdapter whether the albums belong to someone other than the logged-in user;
     * onViewCreated sets it for type "3", and for other types it stays false.
     */
    boolean isMy = false;

}
