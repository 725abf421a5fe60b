package com.syterio.qile.pages.chat.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by MainActivity and kept running (sticky) so that the process, and with it the chat
 * socket of ChatSocketClient, stays alive while the app is in the background.
 */
public class ToolKitService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, ToolKitService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
