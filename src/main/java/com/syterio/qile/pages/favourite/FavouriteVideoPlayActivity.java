/*
 * Plays one favourite item, read from the "result" extra as a FavouriteBean together with an int
 * "type". The bean's value is turned into a FavouriteFile, and both URLs are built by prefixing
 * ApiConstants.HOST. Type 2 streams the file URL in the PLVideoView with a MediaController. Type 3
 * hides that view and sets up the MyJzvdStd player on the preview URL, with the file URL as its
 * poster image. Any other type sets up neither player. The lifecycle methods pause, resume and
 * release both players.
 */
package com.syterio.qile.pages.favourite;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syterio.qile.R;
import com.syterio.qile.components.media.MediaController;
import com.syterio.qile.components.media.MyJzvdStd;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * 视频播放，播放源为视频
 */

public class FavouriteVideoPlayActivity extends AppCompatActivity {
    PLVideoView mVideoView;
    MyJzvdStd myJzvdStd;
    // 视频资源url
    String videoPath = "http://media.example/459BFCC406E09D356F8218CA1F7BFC30.mp4";
    /**
     * Holds the poster URL; onCreate overwrites it, as it does videoPath.
     */
    String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Bundle bundle = this.getIntent().getExtras();
        // The intent must carry extras with "type" and a parcelable "result"; without them
        // getExtras or the bean is null and onCreate fails.
        int type = bundle.getInt("type");
        mVideoView = findViewById(R.id.PLVideoTextureView);
        myJzvdStd = findViewById(R.id.videoplayer);

        FavouriteBean srcBean = getIntent().getExtras().getParcelable("result");
        // Logs the received bean as JSON under the tag "test".
        Log.d("test", new Gson().toJson(srcBean));
        FavouriteBean.FavouriteFile dataBean = new FavouriteBean.FavouriteFile(srcBean.getValue());
        // The preview path feeds the Jzvd player in case 3; the file path is the poster in case 3
        // and the video itself in case 2.
        videoPath = ApiConstants.HOST + dataBean.getPreview();
        image = ApiConstants.HOST + dataBean.getFile();
        switch (type) {
            case 2: //录播
                mVideoView.setMediaController(new MediaController(this, this, false));
                mVideoView.setVideoPath(ApiConstants.HOST + dataBean.getFile());
                // 这里拿到外面传进来的播放地址
                mVideoView.start();
                break;
            case 3:
                mVideoView.setVisibility(View.GONE);
                myJzvdStd.setVisibility(View.VISIBLE);

                // In type 3 the player's own back button closes the activity.
                myJzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                JZDataSource jzDataSource = new JZDataSource(videoPath);
                // normal (non-fullscreen) screen
                myJzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
                // The poster is decoded as a bitmap straight into the player's posterImageView.
                Glide.with(this).asBitmap().load(image).into(myJzvdStd.posterImageView);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback runs whatever the type, since the view comes from the layout even when
        // hidden.
        if (mVideoView != null)
            mVideoView.stopPlayback();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
        // goOnPlayOnPause and goOnPlayOnResume pause and resume Jzvd's current player in step with
        // the activity lifecycle.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }
}
