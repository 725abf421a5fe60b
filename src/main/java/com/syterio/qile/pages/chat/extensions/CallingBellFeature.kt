package com.syterio.qile.pages.chat.extensions

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log

/**
 * Plays the sounds of a call until it is stopped: the caller hears the dialing tone, the callee
 * the phone's ringtone. Both loop on one MediaPlayer; a new sound stops the one playing.
 */
class CallingBellFeature(context: Context) {

    private val context: Context = context.applicationContext
    private var mediaPlayer: MediaPlayer? = null

    /** 拨号音 */
    fun startDialingMusic() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

    /** 来电铃声 */
    fun startRing() {
        play(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
    }

    fun stopMusic() {
        mediaPlayer?.run {
            try {
                if (isPlaying) stop()
            } catch (e: IllegalStateException) {
                Log.w(TAG, "stop", e)
            }
            release()
        }
        mediaPlayer = null
    }

    private fun play(uri: Uri?) {
        stopMusic()
        if (uri == null) return
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(context, uri)
            player.isLooping = true
            player.setOnPreparedListener { it.start() }
            player.prepareAsync()
            mediaPlayer = player
        } catch (e: Exception) {
            // A device without that sound leaves the call silent.
            Log.w(TAG, "play $uri", e)
            player.release()
        }
    }

    companion object {
        private const val TAG = "CallingBellFeature"
    }
}
