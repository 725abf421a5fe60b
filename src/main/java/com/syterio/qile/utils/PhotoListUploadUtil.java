/*
 * Uploads local image files one per queued task and hands all results back together, in the same
 * order as the input paths. uploadPhotoList builds fileUpBeans, then wraps each index in a
 * RequestRunnable whose runnable is an unstarted PhotoUpThread, and adds it to the shared
 * LineUpTaskHelp queue. The listener registered in the constructor starts a task's thread when the
 * queue dispatches it. Each thread's upload callback writes the server's info onto its own bean
 * and calls exOk to release the task. When the queue reports noTask, the static callback receives
 * the whole list, where failed uploads keep an empty info.
 */
package com.syterio.qile.utils;

import android.util.Log;

import com.syterio.qile.components.imageUpdata.bean.FileUpBean;
import com.syterio.qile.components.imageUpdata.upthread.ConsumptionTask;
import com.syterio.qile.components.imageUpdata.upthread.LineUpTaskHelp;
import com.syterio.qile.components.imageUpdata.upthread.RequestRunnable;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.Callback;
import com.syterio.qile.https.HttpFileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量上传图片，按顺序返回路径
 */
public class PhotoListUploadUtil {

    /**
     * Static, so every object shares one callback, and the last value set is the one that is
     * called.
     */
    public static OnFileUploadCallback callback;
    private LineUpTaskHelp lineUpTaskHelp;
    /**
     * Index i corresponds to paths.get(i), and each PhotoUpThread writes only the bean at its own
     * index.
     */
    private List<FileUpBean> fileUpBeans = new ArrayList<>();
    private static PhotoListUploadUtil instance;

    public static PhotoListUploadUtil getInstance(OnFileUploadCallback onFileUploadCallback) {
        // instance is never assigned in this class, so each call stores the given callback and
        // returns a new object whose constructor registers its listener on the shared queue again.
        if (instance == null) {
            PhotoListUploadUtil.callback = onFileUploadCallback;
            return new PhotoListUploadUtil();
        }
        return instance;
    }

    public PhotoListUploadUtil() {
        lineUpTaskHelp = LineUpTaskHelp.getInstance();
        initListener();
    }

    public void uploadPhotoList(List<String> paths) {
        // Clearing discards the previous batch, and the callback receives this same list object.
        fileUpBeans.clear();
        for (int i = 0; i < paths.size(); i++) {
            fileUpBeans.add(new FileUpBean(paths.get(i), ""));
        }

        for (int i = 0; i < fileUpBeans.size(); i++) {
            RequestRunnable requestRunnable = new RequestRunnable();
            requestRunnable.taskNo = fileUpBeans.get(i).getPath();
            // 3 * 60 * 1000 = 180000, which is three minutes when read as milliseconds.
            requestRunnable.timeOut = 3 * 60 * 1000;
            // The thread is created here but started only in exNextTask, when the queue hands out
            // this task.
            requestRunnable.runnable = new PhotoUpThread().setTask(requestRunnable, i);
            lineUpTaskHelp.addTask(requestRunnable);
        }
    }

    private void initListener() {
        lineUpTaskHelp.setOnTaskListener(new LineUpTaskHelp.OnTaskListener() {
            @Override
            public void exNextTask(ConsumptionTask task) {
                // Only RequestRunnable tasks start a thread; a plain ConsumptionTask is only
                // logged.
                if (task instanceof RequestRunnable) {
                    Log.e("Post", "RequestRunnable");
                    // 工作线程
                    ((RequestRunnable) task).runnable.start();
                } else if (task instanceof ConsumptionTask) {
                    Log.e("Post", "ConsumptionTask");
                    // 消费线程
                }
            }

            @Override
            public void noTask() {
                Log.e("Post", "所有任务执行完成");
                // Any path whose upload failed, timed out or returned result false still has the
                // "" info it was created with.
                if (callback != null) {
                    callback.uploadCallback(fileUpBeans);
                }
            }

            @Override
            public void timeOut(ConsumptionTask task) {
                Log.e("Post", "超时了,任务ID为：" + task.taskNo);
                // Releasing the task here lets the queue move on; if the isTimeOut flag is set by
                // the time the upload finishes, the thread's callback returns before calling exOk
                // again.
                lineUpTaskHelp.exOk(task);
            }
        });
    }

    public class PhotoUpThread extends Thread {
        private ConsumptionTask task;
        private int index;

        public PhotoUpThread setTask(ConsumptionTask task, int i) {
            this.task = task;
            this.index = i;
            return this;
        }

        @Override
        public void run() {
            String path = fileUpBeans.get(index).getPath();
            Map<String, String> map = new HashMap<>();
            // The extension is the text after the last dot, so "pics/a.jpg" gives "jpg"; with no
            // dot, lastIndexOf returns -1 and the whole path is sent.
            map.put("ext", path.substring(path.lastIndexOf(".") + 1));
            HttpFileUtils.getInstance().sendFile(ApiConstants.BBS_PHOTO, "photo", map, path, new Callback<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    try {
                        JSONObject object = new JSONObject(data);
                        // info is stored only when result is true; a JSON error or a false result
                        // leaves it as "".
                        if (object.optBoolean("result")) {
                            String info = object.optString("info");
                            fileUpBeans.get(index).setInfo(info);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // isResult is set before the timeout check, so completion is recorded even for
                    // a task the queue already released.
                    task.isResult = true;
                    if (task.isTimeOut) return;
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    lineUpTaskHelp.exOk(task);
                }

                @Override
                public void onFailure(int code, String msg) {
                    task.isResult = true;
                    if (task.isTimeOut) return;
                    Log.e("Post", "任务执行完成--------任务ID为:" + task.taskNo);
                    lineUpTaskHelp.exOk(task);
                }
            });
        }

    }


    public interface OnFileUploadCallback {
        /**
         * 完成回调
         */
        public void uploadCallback(List<FileUpBean> fileUpBeans);
    }

}
