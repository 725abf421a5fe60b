/*
 * Keeps one MediaPlayer in static fields shared by every caller, together with its url and
 * callback. All entry points are synchronized on the class. finish is the single way out, and it
 * acts only on the player that is current, so late events from a replaced player are ignored.
 */
package com.syterio.qile.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice message at a time. Starting another stops the one playing (its callback hears
 * end); a second tap on the one playing stops it. A server path is played from ApiConstants.HOST.
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;
    private static String playingUrl;
    private static PlayCallback playingCallback;

    protected MediaManager() {
    }

    public static synchronized void playSound(Context context, String url, PlayCallback callback) {
        // Worked out before stop, because stop clears playingUrl.
        boolean sameOne = url != null && url.equals(playingUrl);
        stop();
        if (sameOne) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        playingUrl = url;
        playingCallback = callback;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                if (callback != null) {
                    callback.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish(mp);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e("MediaManager", "play error " + what + "/" + extra + ": " + playingUrl);
                finish(mp);
                // Returning true marks the error handled, so MediaPlayer does not also call
                // onCompletion.
                return true;
            }
        });
        try {
            // Server paths are turned into full urls the same way image loads are.
            player.setDataSource(LoadImageUtil.toLoadUrl(url));
            // Preparation runs in the background; onPrepared starts playback and tells the
            // callback.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            finish(player);
        }
    }

    /**
     * Stops and releases what is playing; its callback hears end.
     */
    private static synchronized void stop() {
        if (mediaPlayer != null) {
            finish(mediaPlayer);
        }
    }

    private static synchronized void finish(MediaPlayer player) {
        // A stale player, one already replaced or finished, is left alone. This keeps its events
        // from ending the current one.
        if (player != mediaPlayer) {
            return;
        }
        // The callback is kept before the fields are cleared, so end goes to the callback of this
        // player.
        PlayCallback callback = playingCallback;
        mediaPlayer = null;
        playingUrl = null;
        playingCallback = null;
        try {
            // stop throws IllegalStateException when the player was never prepared, for example
            // while prepareAsync is still pending.
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        player.release();
        if (callback != null) {
            callback.end();
        }
    }

    public interface PlayCallback {
        void start();

        void end();
    }
}
