/*
 * Video player screen. It plays the "videoUrl" extra in a PLVideoView with a MediaController,
 * starting at once, and offers report and share buttons tied to the "id" extra. The report button
 * shows only when the "isReport" extra is true, and the download button is hidden for paths that
 * contain no "http". Pause, resume and destroy are forwarded to the PLVideoView and to the static
 * Jzvd player helpers.
 */
package com.syterio.qile.pages.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.syterio.qile.R;
import com.syterio.qile.components.media.MediaController;
import com.syterio.qile.components.media.MyJzvdStd;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.pages.share.ShareAty;
import com.pili.pldroid.player.widget.PLVideoView;

public class VideoPlayActivity extends AppCompatActivity {

    PLVideoView mVideoView;
    String videoPath = "";
    String id = "";
    MyJzvdStd myJzvdStd;

    private ImageButton imgReport, imgShare, imgDownload;
    private boolean isReport=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        mVideoView = findViewById(R.id.PLVideoTextureView);
        myJzvdStd = findViewById(R.id.videoplayer);
        videoPath = getIntent().getStringExtra("videoUrl");
        id = getIntent().getStringExtra("id");
        mVideoView.setMediaController(new MediaController(this, VideoPlayActivity.this, false));
        mVideoView.setVideoPath(videoPath);
        mVideoView.start();
        imgReport = findViewById(R.id.img_report);
        imgShare = findViewById(R.id.img_share);
        imgDownload = findViewById(R.id.img_download);
        if (!videoPath.contains("http")) {
            imgDownload.setVisibility(View.GONE);
        }
        imgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportActivity.startThisActivity(VideoPlayActivity.this, 7, id);
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VideoPlayActivity.this, ShareAty.class);
                intent.putExtra("id", id);
                // Opens the share screen for this video, passing the id extra and mode 1.
                intent.putExtra("mode", 1);
                startActivity(intent);
            }
        });
        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Defaults to false, so the report button stays hidden unless the extra is true.
        isReport = getIntent().getBooleanExtra("isReport", false);
        imgReport.setVisibility(isReport ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
        // goOnPlayOnPause pairs with goOnPlayOnResume in onResume for the Jzvd player.
        JzvdStd.goOnPlayOnPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();

    }
}
