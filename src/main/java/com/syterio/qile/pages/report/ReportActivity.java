/*
 * Lets the user file a report against a target given by the launch intent's type and id: pick a
 * reason from a bottom sheet, write text, toggle blocking and attach media files. Each picked file
 * becomes a task on the LineUpTaskHelp queue; the listener set in initListener starts the task's
 * PhotoUpThread, which uploads the file, writes status and server address into its list_data item,
 * then calls exOk to release the queue and sends handler message 1 to redraw the grid. Submitting
 * reads list_data at that moment and includes only addresses already returned. A reply with result
 * true closes the screen.
 */
package com.syterio.qile.pages.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.base.BaseAty;
import com.syterio.qile.components.dialog.as.DialogSelectAdapter;
import com.syterio.qile.components.dialog.as.SelectBean;
import com.syterio.qile.components.imageUpdata.adpter.FullyGridLayoutManager;
import com.syterio.qile.components.imageUpdata.adpter.GridImageUpAdapter;
import com.syterio.qile.components.imageUpdata.bean.ImageUpBean;
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask;
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp;
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable;
import com.syterio.qile.configs.IconConstants;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.Callback;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.https.HttpFileUtils;
import com.syterio.qile.pages.chat.ChatLogActivity;
import com.syterio.qile.utils.CameraUtil;
import com.syterio.qile.utils.DisplayUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报界面
 */
public class ReportActivity extends BaseAty {

    /**
     * showSheetDialog marks as selected the option whose content equals this view's current text.
     */
    @BindView(R.id.tv_report_reason)
    BorderTextView tvReportReason;
    @BindView(R.id.tv_report_proof)
    BorderTextView tvReportProof;
    /**
     * report() refuses to submit while this is empty, and sends its text as the first info
     * parameter.
     */
    @BindView(R.id.edit_report_content)
    ClearEditText editReportContent;
    /**
     * Its checked state is copied into reportBlack, sent as black=1 or black=0.
     */
    @BindView(R.id.sw_gone)
    Switch swGone;
    @BindView(R.id.btn_report)
    Button btnReport;

    /*显示图片*/
    @BindView(R.id.rc_report_photo)
    RecyclerView rcReportPhoto;
    //最大的图片数量
    private int maxSelectNum = 3;
    //可选媒体类型
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * Built in initView around list_data, so edits to that list show after the next message 1.
     */
    private GridImageUpAdapter adapter;

    private FullyGridLayoutManager manager;

    //任务队列
    private LineUpTaskHelp lineUpTaskHelp;

    //是否全部上传完毕
    private boolean isAllUp = false;

    /**
     * This is the same list the adapter shows (setList below); each upload thread keeps the item
     * it was queued for. After any change, send handler message 1 so the grid redraws.
     */
    List<ImageUpBean> list_data = new ArrayList<>();

    /**
     * initData hides this block when the launch type is 9.
     */
    @BindView(R.id.ll_pb)
    LinearLayout ll_pb;
    //聊天选项
    @BindView(R.id.ll_chat)
    LinearLayout ll_chat;
    //聊天记录
    @BindView(R.id.tv_chat_count)
    TextView tv_chat_count;

    /**
     * Created during construction on the main thread, so messages run on the main looper. Message
     * 0 stores arg2 as the chosen reason id. Message 1 refreshes the photo grid from whichever
     * thread sends it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://更新举报原因

                    // report() sends this value as reason, so it stays 1 until a message 0
                    // arrives.
                    reportReason = msg.arg2;
                    break;

                case 1://更新

                    // notifyDataSetChanged must run on the main thread; upload callbacks reach it
                    // only through this message.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /*举报类型*/
    private int reportType = 1;

    //被举报对象ID
    private String reportId = "";

    //聊天待举报记录
    private int chatCount = 0;

    //举报原因
    private int reportReason = 1;

    //是否拉黑
    private boolean reportBlack = false;

    /**
     * Only type and id are supplied, so a screen opened this way reads chatCount as 0 in initData.
     */
    public static void startThisActivity(Context mContext, int type, String id) {
        Intent intent = new Intent(mContext, ReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // initView and initData use the bound views, so they must run only after this bind.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTitleView.setTitleText("举报");
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        // Uploads start only inside this listener's exNextTask, so it must be set before any task
        // is queued.
        initListener();
        manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rcReportPhoto.setLayoutManager(manager);
        adapter = new GridImageUpAdapter(this, onAddPicClickListener, 0, 0);
        // The adapter shares list_data itself, not a copy, so the removal and upload code below
        // change what it shows.
        adapter.setList(list_data);
        adapter.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

            }

            @Override
            public void onRemoveClick(int position) {
                // The queued task is keyed by real path, so it is dropped before the item leaves
                // the list. The upload thread holds its own item, so shifted indices do not
                // redirect it.
                lineUpTaskHelp.deleteTaskNoAll(list_data.get(position).getLocalMedia().getRealPath());
                list_data.remove(position);
                mHandler.sendEmptyMessage(1);
            }
        });
        rcReportPhoto.setAdapter(adapter);
        swGone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reportBlack = isChecked;
            }
        });
    }

    @Override
    protected void initData() {
        reportType = getIntent().getIntExtra("type", 1);
        reportId = getIntent().getStringExtra("id");
        chatCount = getIntent().getIntExtra("chatCount", 0);
        // Type 9 hides ll_pb.
        if (reportType == 9) {
            ll_pb.setVisibility(View.GONE);
        }
        // Type 10 shows the chat-record row, with a text of chatCount followed by the record
        // label.
        if (reportType == 10) {//聊天记录界面
            ll_chat.setVisibility(View.VISIBLE);
            tv_chat_count.setText(chatCount + "条记录");
            ll_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ReportActivity.this, ChatLogActivity.class);
                    // For type 10 the report id also serves as the chat log id to open.
                    intent.putExtra("chatLogId", reportId);
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick({R.id.tv_report_reason, R.id.tv_report_proof, R.id.btn_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_reason://选择举报理由
                onReasonPicker(tvReportReason);
                break;
            case R.id.btn_report:
                report();
                break;
        }
    }

    /**
     * Appends a query to MEMBER_REPORT, e.g. "?type=1&id=42&reason=3&info=text&black=0". Each photo
     * whose upload returned an address adds another "&info=" pair. Pending or failed photos have
     * empty info and are left out.
     */
    private void report() {
        if (TextUtils.isEmpty(editReportContent.getText().toString())) {
            // Nothing is sent and no loading is shown while the text is empty.
            ToastUtils.showToast("请输入举报理由！");
        } else {
            // Hidden again in onError or onComplete, whichever ends the stream.
            showLoading("提交中...");
            Map<String, String> map = new HashMap<>();
            StringBuffer stringBuffer = new StringBuffer("");
            stringBuffer.append("?type=" + reportType);
            // Uri.encode keeps characters such as & or = in user text from breaking the query.
            stringBuffer.append("&id=" + Uri.encode(reportId));
            stringBuffer.append("&reason=" + reportReason);
            stringBuffer.append("&info=" + Uri.encode(editReportContent.getText().toString()));
            stringBuffer.append("&black=" + (reportBlack ? "1" : "0"));

            for (int i = 0; i < list_data.size(); i++) {
                ImageUpBean bean = list_data.get(i);
                // Only items whose upload has already succeeded have a non-empty info, so a photo
                // still uploading at submit time is not sent.
                if (!TextUtils.isEmpty(bean.getInfo())) {
                    stringBuffer.append("&info=" + Uri.encode(bean.getInfo()));
                }
            }
            // The request runs on an IO thread and its result is handled on the main thread, where
            // the toast and finish() are allowed.
            HttpApiHelper.report(ApiConstants.MEMBER_REPORT + stringBuffer.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // string() consumes the body, so it can be read only once here.
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                if (jsonObject.optBoolean("result")){
                                    ToastUtils.showToast("举报成功！");
                                    finish();
                                }else{
                                    ToastUtils.showToast(jsonObject.optString("reason"));
                                }
                            } catch (JSONException | IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // RxJava calls either onError or onComplete, never both, so each hides
                            // the loading view.
                            ToastUtils.errorToast(e);
                            hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideLoading();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //原图或剪切图或视频
                    //图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Collects each existing item's path, preferring the cut path, so a file
                    // picked again is not added twice. Example: list holds a.jpg with no cut path;
                    // picking a.jpg and b.jpg adds only b.jpg.
                    List<String> filePaths = new ArrayList<>();
                    for (int i = 0; i < list_data.size(); i++) {
                        String path = list_data.get(i).getLocalMedia().getCutPath();
                        if (TextUtils.isEmpty(path)) {
                            path = list_data.get(i).getLocalMedia().getRealPath();
                        }
                        filePaths.add(path);
                    }
                    for (LocalMedia media : selectList) {
                        String path = media.getCutPath();
                        if (TextUtils.isEmpty(path)) {
                            path = media.getRealPath();
                        }
                        if (!filePaths.contains(path)) {
                            ImageUpBean bean = new ImageUpBean();
                            // Status 0 and empty info keep the item out of report() until its
                            // upload sets an address.
                            bean.setStatus(0);
                            bean.setInfo("");
                            bean.setLocalMedia(media);
                            list_data.add(bean);
                        }
                    }
                    // Queues a task for every item, not only the new ones. Each task is keyed by
                    // real path and bound to its item. The timeout is 3 * 60 * 1000 = 180000
                    // ms, i.e. 3 minutes.
                    for (int i = 0; i < list_data.size(); i++) {
                        RequestRunnable task = new RequestRunnable();
                        // The key is the real path even when the cut path was used to spot
                        // duplicates, matching the key used by onRemoveClick.
                        task.taskNo = list_data.get(i).getLocalMedia().getRealPath();
                        task.timeOut = 3 * 60 * 1000L;
                        // setTask captures list_data.get(i) now, so each thread is tied to its
                        // item rather than to the index.
                        task.runnable = new PhotoUpThread().setTask(task, i);
                        lineUpTaskHelp.addTask(task);
                    }
                    mHandler.sendEmptyMessage(1);

                    break;
            }
        }
    }

    private void initListener() {
        //设置回调接口
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void noTask() {//执行完成
                Log.e("Post", "所有任务执行完成");
                isAllUp = true;
            }

            @Override
            public void timeOut(ConsumptionTask consumptionTask) {
                Log.e("Post", "超时了,任务ID为：" + consumptionTask.taskNo);
                // Releases the queue so the next task can start; the upload callbacks skip their
                // own exOk once the task's isTimeOut flag is set.
                lineUpTaskHelp.exOk(consumptionTask);
            }

            //执行下一个任务
            @Override
            public void exNextTask(ConsumptionTask consumptionTask) {
                isAllUp = false;
                if (consumptionTask instanceof RequestRunnable) {
                    Log.e("Post", "RequestRunnable");
                    RequestRunnable requestRunnable = (RequestRunnable) consumptionTask;
                    // Each task carries a fresh PhotoUpThread from onActivityResult; a Java Thread
                    // can be started only once.
                    requestRunnable.runnable.start();
                } else if (consumptionTask instanceof ConsumptionTask) {
                    Log.e("Post", "ConsumptionTask");
                }
            }
        });
    }

    /**
     * 点击+号
     */
    private GridImageUpAdapter.onAddPicClickListener onAddPicClickListener = new GridImageUpAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            ArrayList<LocalMedia> selectList = new ArrayList<>();
            // Passes chooseMode, which allows every media type, and the limit maxSelectNum with an
            // empty preselection list.
            CameraUtil.getInstance().imgAdatapterOnclick(ReportActivity.this, chooseMode, maxSelectNum, selectList);
        }
    };

    /**
     * 举报原因提示
     *
     * @param textView
     */
    public void onReasonPicker(TextView textView) {
        // Each option's number matches its text prefix, from 1 to 6.
        List<SelectBean> data = new ArrayList<>();
        data.add(new SelectBean("1.发布色情/违法信息", 1));
        data.add(new SelectBean("2.存在欺诈骗钱行为", 2));
        data.add(new SelectBean("3.侵犯未成年人权益", 3));
        data.add(new SelectBean("4.低素质的骚扰辱骂行为", 4));
        data.add(new SelectBean("5.恶意愚弄，放鸽子行为", 5));
        data.add(new SelectBean("6.其他违法违规或低素质行为", 6));
        // Status 1 and mHandler go to the dialog adapter, which handles the chosen option.
        showSheetDialog(data, textView, 1, "请选择举报理由");
    }

    private void showSheetDialog(List<SelectBean> data, TextView textView, int status, String title) {
        // 标记与当前文本相同的选项为已选中
        List<Boolean> mBooleans = new ArrayList<>();
        // Example: when the view shows the third option's text, only the third flag is true; with
        // no match, all flags are false.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getContent().equals(textView.getText().toString())) {
                mBooleans.add(true);
            } else {
                mBooleans.add(false);
            }
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = View.inflate(this, R.layout.dialog_select, null);
        TextView dialog_select_title = view.findViewById(R.id.dialog_select_title);
        dialog_select_title.setText(title);
        RecyclerView dialog_select_recycleview = view.findViewById(R.id.dialog_select_recycleview);
        // Only lists longer than 10 get a fixed height, half of the first value getScreenWH
        // returns; the six reasons here keep the default.
        if (data.size() > 10) {
            dialog_select_recycleview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWH(this)[0] / 2));
        }
        // Choosing an option is handled inside DialogSelectAdapter, which receives the dialog,
        // target view, handler and status.
        DialogSelectAdapter adapter = new DialogSelectAdapter(ReportActivity.this, data, mBooleans, dialog, textView, mHandler, status);
        dialog_select_recycleview.setAdapter(adapter);
        dialog_select_recycleview.setLayoutManager(new LinearLayoutManager(this));
        ImageView dialog_select_cancel = view.findViewById(R.id.dialog_select_cancel);
        dialog_select_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Uploads the item of setTask and records the outcome on it. Status 0 means pending (set when
     * picked), 1 means uploaded with the server address in info, and -1 means failed or the server
     * returned result false.
     */
    public class PhotoUpThread extends Thread {

        private ConsumptionTask task;
        private int index;
        private ImageUpBean bean;

        public PhotoUpThread setTask(ConsumptionTask task, int index) {
            this.task = task;
            this.index = index;
            // The item is fixed at queue time, so later removals from list_data do not change
            // which bean this thread updates.
            this.bean = list_data.get(index);
            return this;
        }

        @Override
        public void run() {

            String path = bean.getLocalMedia().getRealPath();
            Map<String, String> map = new HashMap<>();
            String httpUrl = "";
            String type = "";
            // Example: "/a/b.jpg" gives "jpg"; a path with no dot gives the whole path, since
            // lastIndexOf returns -1.
            String ext = path.substring(path.lastIndexOf(".") + 1);
            // Types 1, 2 and 3 choose the photo, video or voice endpoint; any other value leaves
            // httpUrl and type as empty strings.
            int fileType = IconConstants.getFileType(ext);
            if (fileType == 1) {
                httpUrl = ApiConstants.BBS_PHOTO;
                type = "photo";
            } else if (fileType == 2) {
                httpUrl = ApiConstants.BBS_VIDEO;
                type = "video";
            } else if (fileType == 3) {
                httpUrl = ApiConstants.BBS_VOICE;
                type = "voice";
            }
            map.put("ext", ext);
            HttpFileUtils.getInstance().sendFile(httpUrl, type, map, path, new Callback<String>() {
                @Override
                public void onSuccess(String response, String info) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A reply that is not valid JSON leaves status at 0, yet the queue is
                        // still released below.
                        if (jsonObject.optBoolean("result")) {
                            //添加成功后将返回地址反馈
                            bean.setInfo(jsonObject.optString("info"));
                            bean.setStatus(1);
                        } else {
                            bean.setStatus(-1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Set before the timeout check, so it is recorded even when the queue has
                    // already moved on.
                    task.isResult = true;//返回结果置为True
                    //是否已经超时，如果已经超时，就不去操作队列
                    if (task.isTimeOut) {//已经超时
                        return;
                    }
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    // exOk lets the queue start the next task; the redraw then shows this item's
                    // new status.
                    lineUpTaskHelp.exOk(task);
                    mHandler.sendEmptyMessage(1);
                }

                @Override
                public void onFailure(int errorNo, String info) {
                    // Failures take the same release path as successes, so one bad file does not
                    // stall the queue.
                    bean.setStatus(-1);
                    task.isResult = true;//返回结果置为True
                    //是否已经超时，如果已经超时，就不去操作队列
                    if (task.isTimeOut) {//已经超时
                        return;
                    }
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    lineUpTaskHelp.exOk(task);
                    mHandler.sendEmptyMessage(1);
                }
            });

        }
    }
}
