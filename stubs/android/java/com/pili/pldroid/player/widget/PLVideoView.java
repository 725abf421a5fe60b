// Plain stand-in for Qiniu PLDroidPlayer's native video view (com.pili.pldroid.player.widget.PLVideoView):
// the native player can't be had here, so the view takes a path and keeps the play / pause / stop
// state for its media controller (shown on a tap) but decodes and draws no video.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.pili.pldroid.player.IMediaController;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private IMediaController mediaController;
    private String videoPath;
    private boolean playing;
    private long position;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) mediaController.hide();
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public void setVideoPath(String path) {
        videoPath = path;
        position = 0;
    }

    @Override
    public void start() {
        playing = videoPath != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        videoPath = null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void seekTo(long pos) {
        position = pos;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.isShowing()) mediaController.hide();
            else mediaController.show();
        }
        return true;
    }
}
