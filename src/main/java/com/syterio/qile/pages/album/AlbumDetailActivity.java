/*
 * Lets the user pick photos and videos, upload each one in the background, and then attach the
 * uploaded files to an album. Picked media become ImageUpBean entries in list_data, which the grid
 * adapter shows. onActivityResult queues one RequestRunnable per entry in the shared
 * LineUpTaskHelp, and the queue's listener starts each task's PhotoUpThread when that task is
 * dispatched. Each thread posts its file and stores the server's info string in its bean, and
 * isAllUp turns true when the queue reports noTask. The title bar's upload text then sends the
 * album id and all collected info strings in one request, and opens MyAlbumDetailListActivity on
 * success.
 */
package com.syterio.qile.pages.album;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syterio.qile.R;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager;
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter;
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean;
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask;
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp;
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.Callback;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.https.HttpFileUtils;
import com.syterio.qile.pages.album.model.AlbumBean;
import com.syterio.qile.utils.CameraUtil;
import com.syterio.qile.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *相册中的相片上传
 *
 */
public class AlbumDetailActivity extends BaseAty {

    RecyclerView recyclerView;

    private GridImageUpAdapter adapter;
    private FullyGridLayoutManager manager;
    /**
     * Upper bound on how many items the picker may return at once; it is passed to the picker
     * through CameraUtil.
     */
    private int maxSelectNum = 9;
    /**
     * The picker's all-media mode, so videos can be chosen as well; PhotoUpThread later sends them
     * to the video endpoint.
     */
    private int chooseMode = PictureMimeType.ofAll();
    LinearLayout my_album_detail_add_name_ll;
    TextView tv_name, tv_type;
    /**
     * Albums loaded by getData; they fill the chooser dialog and map the incoming id to a title
     * and an access label.
     */
    List<AlbumBean> list_album = new ArrayList<>();
    /**
     * Backs the grid; list changes appear on screen after a message 0 is sent to mHandler.
     */
    List<ImageUpBean> list_data = new ArrayList<>();
    /**
     * Target album, where 0 means none is chosen and updataPhoto refuses to run; set from the
     * intent extra and changed by the chooser dialog.
     */
    int id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_album_detail_add);
    }


    @Override
    protected void initView() {
        mTitleView.setTitleText("上传图片");
        // This title-bar action sends the final attach request; it does not start the per-file
        // uploads.
        mTitleView.setRightText("上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updataPhoto();
            }
        });
        tv_name = findViewById(R.id.my_album_detail_add_name);
        tv_type = findViewById(R.id.my_album_detail_add_type);
        my_album_detail_add_name_ll = findViewById(R.id.my_album_detail_add_name_ll);
        // The album row opens a chooser built from list_album, so it can only list albums once
        // getData has filled that list.
        my_album_detail_add_name_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSingleChoiceDialog();
            }
        });
        recyclerView = findViewById(R.id.recyclerView_public);

    }

    @Override
    protected void initData() {
        // The queue helper must be fetched before initListener registers its dispatch callbacks on
        // it.
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        initListener();
        // The caller must supply an int extra named "id"; without any extras, getExtras() returns
        // null and this call throws.
        id = getIntent().getExtras().getInt("id");
        Log.d("test", "" + id);
        // Four-column vertical grid.
        manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageUpAdapter(this, onAddPicClickListener, 0, 0);
        adapter.setList(list_data);
        adapter.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onRemoveClick(int pos) {
                // The queued task is keyed by the item's real path, so the path must be read
                // before the item is removed. Once removed, the list shifts; each PhotoUpThread
                // holds its own entry, not an index.
                lineUpTaskHelp.deleteTaskNoAll(list_data.get(pos).getLocalMedia().getRealPath());
                list_data.remove(pos);
                mHandler.sendEmptyMessage(0);
            }
        });
        recyclerView.setAdapter(adapter);
        // getData hides this indicator again in onComplete or onError.
        showLoading("正在加载...");
        getData();
    }

    /**
     * Fetches the user's albums, keeps them in list_album for the chooser, and shows the title and
     * access label of the album whose id matches the current id. The "result" array is read
     * straight from the top-level object, and a missing array leaves list_album unchanged. Parse
     * errors are only printed.
     */
    private void getData() {
        HttpApiHelper.myAlbums("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject obj = new JSONObject(body.string());
                            JSONArray jsonArray = obj.optJSONArray("result");
                            if (jsonArray == null) return;
                            list_album = new Gson().fromJson(jsonArray.toString(), new TypeToken<ArrayList<AlbumBean>>() {
                            }.getType());
                            for (int i = 0; i < list_album.size(); i++) {
                                AlbumBean bean = list_album.get(i);
                                if (bean.getId() == id) {
                                    tv_name.setText(bean.getTitle());
                                    // Maps the type code to a label: 0 public, 1 visible to
                                    // friends, 2 password access, 3 private. Any other code leaves
                                    // the previous label in place.
                                    switch (bean.getType()) {
                                        case 0:
                                            tv_type.setText("公开");
                                            break;
                                        case 1:
                                            tv_type.setText("好友可见");
                                            break;
                                        case 2:
                                            tv_type.setText("密码访问");
                                            break;
                                        case 3:
                                            tv_type.setText("私密");
                                            break;
                                    }
                                }
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Attaches the already uploaded files to album id. It refuses when no album is chosen, when
     * the list is empty, or when the queue has not yet reported noTask. isAllUp does not check
     * each bean's status, so only beans whose info was filled by a successful upload add anything
     * to the request.
     */
    private void updataPhoto() {
        if (id == 0) {
            ToastUtils.showToast("请选择上传相册");
            return;
        }
        if (list_data.size() == 0) {
            ToastUtils.showToast("请先选择要上传的照片");
            return;
        }
        if (!isAllUp) {//所有照片上传成功之后，方可进行后续操作
            ToastUtils.showToast("请等待全部照片上传成功");
            return;
        }

        // Builds the query that is appended to the endpoint, with one info pair per uploaded file.
        // For example, album 5 with infos a and b gives albumID=5&info=a&info=b.
        StringBuffer data = new StringBuffer("albumID=" + id);
        for (int i = 0; i < list_data.size(); i++) {
            ImageUpBean bean = list_data.get(i);
            if (!TextUtils.isEmpty(bean.getInfo())) {
                data.append("&info=" + bean.getInfo());
            }
        }
        showLoading("上传中...");
        HttpApiHelper.addPhotos(ApiConstants.ALBUM_IMAGES_UPLOAD + data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject obj = new JSONObject(body.string());
                            boolean result = obj.optBoolean("result");
                            // On success, the returned list, type 1 and the album id go to the
                            // detail list screen and this screen closes. On a false result only a
                            // retry toast is shown, and list_data is kept so the user can tap
                            // upload again.
                            if (result) {
                                ToastUtils.showToast("上传成功");
                                JSONArray jsonArray = obj.optJSONArray("list");
                                Intent intent = new Intent(AlbumDetailActivity.this, MyAlbumDetailListActivity.class);
                                intent.putExtra("result", jsonArray.toString());
                                intent.putExtra("type", 1);
                                intent.putExtra("id", id);
                                startActivity(intent);
                                AlbumDetailActivity.this.finish();
                            } else {
                                ToastUtils.showToast("上传失败，请重试！");
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.errorToast(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    LineUpTaskHelp lineUpTaskHelp;
    private boolean isAllUp = false;

    private void initListener() {
        // Callbacks from the shared queue: exNextTask starts the dispatched task's thread, noTask
        // marks the batch as finished, and timeOut completes a stalled task so later tasks can
        // run.
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(ConsumptionTask task) {
                // Every dispatched task reopens the batch, so the upload action stays blocked
                // until the queue drains again.
                isAllUp = false;
                if (task instanceof RequestRunnable) {
                    Log.e("Post", "RequestRunnable");
                    ((RequestRunnable) task).runnable.start();//启动该任务的上传线程
                } else if (task instanceof ConsumptionTask) {
                    Log.e("Post", "ConsumptionTask");
                }
            }

            @Override
            public void noTask() {
                Log.e("Post", "所有任务执行完成");
                isAllUp = true;
            }

            @Override
            public void timeOut(ConsumptionTask task) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo);
                // Completing the task here lets the queue advance; the thread's callbacks skip
                // their own exOk when task.isTimeOut is set.
                lineUpTaskHelp.exOk(task);
            }

        });
    }

    /**
     * Lists every loaded album title, with the first one pre-checked. Picking an entry closes the
     * dialog, shows that album's title and label using the same mapping as getData, and makes it
     * the upload target. If getData has not finished yet, list_album is empty and the dialog has
     * no entries.
     */
    private void showSingleChoiceDialog() {
        String[] titles = new String[list_album.size()];
        for (int i = 0; i < list_album.size(); i++) {
            titles[i] = list_album.get(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择相册");
        builder.setSingleChoiceItems(titles, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                AlbumBean bean = list_album.get(which);
                tv_name.setText(bean.getTitle());
                switch (bean.getType()) {
                    case 0:
                        tv_type.setText("公开");
                        break;
                    case 1:
                        tv_type.setText("好友可见");
                        break;
                    case 2:
                        tv_type.setText("密码访问");
                        break;
                    case 3:
                        tv_type.setText("私密");
                        break;
                }
                id = bean.getId();
            }
        });
        builder.show();
    }

    /**
     * Grid refreshes are requested through this handler. The no-argument Handler binds to the
     * looper of the thread that builds the activity, so notifyDataSetChanged runs there. Only
     * message 0 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * The grid's add tile opens the media picker in all-media mode with the limit of 9; the picks
     * are handled in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private GridImageUpAdapter.onAddPicClickListener onAddPicClickListener = new GridImageUpAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {

            ArrayList<LocalMedia> selectList = new ArrayList<>();
            CameraUtil.getInstance().imgAdatapterOnclick(AlbumDetailActivity.this, chooseMode, maxSelectNum, selectList);

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("图片-----》", "------");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Collects the paths already in the grid, preferring the cut path and falling
                    // back to the real path, so a file picked again is not added twice.
                    List<String> filePaths = new ArrayList<>();
                    for (int i = 0; i < list_data.size(); i++) {
                        String path = list_data.get(i).getLocalMedia().getCutPath();
                        if (TextUtils.isEmpty(path)) {
                            path = list_data.get(i).getLocalMedia().getRealPath();
                        }
                        filePaths.add(path);
                    }
                    for (LocalMedia localMedia : selectList) {
                        Log.i("图片-----》", localMedia.getRealPath());
                        // Uses the same path rule as above; a pick whose path is already listed is
                        // skipped.
                        String path = TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getRealPath() : localMedia.getCutPath();
                        if (!filePaths.contains(path)) {
                            // New entries start with status 0 and empty info; PhotoUpThread later
                            // sets status 1 plus the server info on success, or status -1 on
                            // failure.
                            ImageUpBean bean = new ImageUpBean();
                            bean.setStatus(0);
                            bean.setInfo("");
                            bean.setLocalMedia(localMedia);
                            list_data.add(bean);
                        }
                    }
                    // Queues one upload task for every entry now in the list. Each task is keyed
                    // by the real path that onRemoveClick uses to delete it, and has a timeout of
                    // 3 * 60 * 1000 = 180000 ms.
                    for (int i = 0; i < list_data.size(); i++) {
                        RequestRunnable requestRunnable = new RequestRunnable();
                        requestRunnable.taskNo = list_data.get(i).getLocalMedia().getRealPath();
                        requestRunnable.timeOut = 3 * 60 * 1000;
                        requestRunnable.runnable = new PhotoUpThread().setTask(requestRunnable, i);
                        lineUpTaskHelp.addTask(requestRunnable);
                    }
                    mHandler.sendEmptyMessage(0);
                    break;
            }
        }
    }

    /**
     * Uploads one entry's file and reports the outcome both to its bean and to the queue. It is
     * created in onActivityResult and started only when exNextTask dispatches its task.
     */
    public class PhotoUpThread extends Thread {
        private ConsumptionTask task;
        private ImageUpBean bean;

        public PhotoUpThread setTask(ConsumptionTask task, int index) {
            this.task = task;
            this.bean = list_data.get(index);
            return this;
        }

        @Override
        public void run() {
            // The extension is the text after the last dot, and a path without a dot yields the
            // whole path. When IconConstants.getFileType returns 2 for it, the file goes to the
            // video endpoint with form type "video"; otherwise it goes to the photo endpoint.
            String path = bean.getLocalMedia().getRealPath();
            String ext = path.substring(path.lastIndexOf(".") + 1);
            String url = ApiConstants.ALBUM_PHOTO;
            String type = "photo";
            if (IconConstants.getFileType(ext) == 2) {
                url = ApiConstants.ALBUM_VIDEO;
                type = "video";
            }
            // Form fields sent with the file: the logged-in user's uid and the extension.
            Map<String, String> params = new HashMap<>();
            params.put("uid", UserInfoDBHelper.getUid() + "");
            params.put("ext", ext);

            HttpFileUtils.getInstance().sendFile(url, type, params, path, new Callback<String>() {
                @Override
                public void onSuccess(String response, String desc) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a true "result" marks success, and its "info" is what updataPhoto
                        // later sends. Any other answer, or a body that cannot be parsed, marks
                        // the entry as failed.
                        if (jsonObject.optBoolean("result")) {
                            String info = jsonObject.optString("info");
                            bean.setInfo(info);
                            bean.setStatus(1);
                        } else {
                            bean.setStatus(-1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        bean.setStatus(-1);
                    }
                    // This refresh runs even when the task had already timed out, whereas
                    // onFailure refreshes only when it had not.
                    mHandler.sendEmptyMessage(0);
                    // isResult is set even when the task already timed out. Only the non-timed-out
                    // path calls exOk, so exOk runs once per task.
                    task.isResult = true;
                    if (task.isTimeOut) {
                        return;
                    }
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    lineUpTaskHelp.exOk(task);
                }

                @Override
                public void onFailure(int errCode, String errMsg) {
                    bean.setStatus(-1);
                    task.isResult = true;
                    if (task.isTimeOut) {
                        return;
                    }
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    lineUpTaskHelp.exOk(task);
                    mHandler.sendEmptyMessage(0);
                }
            });
        }
    }
}
