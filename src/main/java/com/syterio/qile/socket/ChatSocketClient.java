/*
 * Keeps one connected Socket.IO client for each host:port pair, creates it on first request and
 * reuses it until closeSocket tears all of them down. The no-argument getSocket takes the host and
 * port from stored user info. initSocket builds the socket, hands it to SocketHelper for
 * listeners, then connects.
 */
package com.syterio.qile.socket;

import android.content.Context;
import android.util.Log;

import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.UserBean;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class ChatSocketClient {

    private static final String TAG = "ChatSocketClient";

    private static ChatSocketClient instance;

    private Context context;

    public ChatSocketClient(Context context) {
        this.context = context;
    }

    /**
     * Only the context given on the first call is kept; the contexts passed by later callers are
     * ignored.
     */
    public static ChatSocketClient getInstance(Context context) {
        if (instance == null) {
            instance = new ChatSocketClient(context);
        }
        return instance;
    }

    private Map<String, Socket> skts = new HashMap<>();

    public Socket getSocket(String host, int port) {
        // Host h and port 443 give the key "h:443", so a later call with the same pair returns the
        // cached socket.
        String key = host + ":" + port;
        if (skts.get(key) == null) {
            skts.put(key, initSocket(host, port));
        }
        return skts.get(key);
    }

    public Socket getSocket() {
        UserBean bean = UserInfoDBHelper.getInfo();
        if (bean == null) {
            return null;
        }
        return getSocket(bean.getChatHost(), bean.getChatPort());
    }

    public void closeSocket() {
        for (Socket skt : skts.values()) {
            skt.disconnect();
            skt.close();
        }
        // Emptying the map makes the next getSocket build and connect a fresh socket.
        skts.clear();
    }

    public Socket initSocket(String host, int port) {
        IO.Options _options = new IO.Options();
        _options.forceNew = true;
        _options.reconnection = true;
        Socket socket = null;

        try {
            socket = IO.socket("https://" + host + ":" + port, _options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        Log.i(TAG, "连接地址:" + "https://" + host + ":" + port);

        // Listeners are attached before connect, so events fired early in the connection are not
        // missed.
        SocketHelper.setLisenter(context, socket);

        socket.connect();

        return socket;
    }

}
