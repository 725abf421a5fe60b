/*
 * Records microphone audio as AMR narrow-band and reports its progress to one listener. A non-null
 * mMediaRecorder means a recording is running: startRecord sets it only after a successful start,
 * and release, which both stopRecord and cancelRecord go through, clears it. While it is set,
 * updateMicStatus keeps re-posting itself through the main-thread handler, so the loudness polling
 * stops as soon as release removes the pending runnable.
 */
package com.syterio.qile.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice message into the app's cache folder (voice/&lt;time&gt;.amr). While recording
 * the listener hears the loudness (in dB) and the elapsed time every 100 ms; stopRecord hands it
 * the file and its length, cancelRecord deletes the file.
 */
public class AudioRecoderUtils {

    private static final String TAG = "AudioRecoderUtils";
    /**
     * Milliseconds between two loudness updates.
     */
    private static final int SPACE = 100;

    private MediaRecorder mMediaRecorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    /**
     * Bound to the main looper, so every re-posted update reaches the listener on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateMicStatusTimer = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.audioStatusUpdateListener = listener;
    }

    public void startRecord(Context context) {
        // A second start during a recording is ignored, so the file being written is kept.
        if (mMediaRecorder != null) {
            return;
        }
        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache is used then.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "voice");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
        }
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output file set in this order before
            // prepare and start; a wrong state throws and is caught below.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // Assigned only after start succeeds, so after a failed start stopRecord and
            // cancelRecord do nothing.
            mMediaRecorder = recorder;
            startTime = SystemClock.elapsedRealtime();
            updateMicStatus();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start failed: " + e.getMessage());
            // filePath keeps the path of the file that was never recorded.
            recorder.release();
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onError();
            }
        }
    }

    /**
     * Ends the recording and reports the file and its length in ms.
     */
    public long stopRecord() {
        if (mMediaRecorder == null) {
            return 0L;
        }
        // elapsedRealtime counts from boot and ignores changes to the wall clock, so the length
        // stays correct.
        long time = SystemClock.elapsedRealtime() - startTime;
        // When stop fails the listener hears onError, yet the elapsed time is still returned.
        boolean ok = release();
        if (audioStatusUpdateListener != null) {
            if (ok) {
                audioStatusUpdateListener.onStop(time, filePath);
            } else {
                audioStatusUpdateListener.onError();
            }
        }
        return time;
    }

    /**
     * Ends the recording and deletes its file.
     */
    public void cancelRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        release();
        // The file is deleted only after release, once the recorder has stopped writing to it.
        File file = new File(filePath);
        if (file.exists() && !file.delete()) {
            Log.e(TAG, "cannot delete " + filePath);
        }
        filePath = "";
    }

    private boolean release() {
        // Polling is removed first, so no update is queued against the recorder released below.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        boolean ok = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start: nothing was recorded
            ok = false;
        }
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
        return ok;
    }

    private void updateMicStatus() {
        if (mMediaRecorder == null) {
            return;
        }
        // getMaxAmplitude gives the peak since its last call (up to 32767), so each tick reports
        // the peak of the last 100 ms: 1000 gives 20·log10(1000) = 60 dB. Values of 0 or 1 give 0
        // dB, which avoids log10(0).
        double ratio = mMediaRecorder.getMaxAmplitude();
        double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
        }
        // The update re-posts itself, which makes a loop that runs until release removes it.
        mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   the loudness in dB
         * @param time the recorded length in ms
         */
        void onUpdate(double db, long time);

        void onStop(long time, String filePath);

        void onError();
    }
}
