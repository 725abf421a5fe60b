// Stand-in for a repackaged AndroidVideoCache (com.book.videocache.HttpProxyCacheServer): instead of
// a local HTTP proxy it keeps a file cache: preLoad downloads a video into the app's cache folder in
// the background, and getProxyUrl gives the cached file's URI once the download is complete, or the
// original URL until then.
package com.book.videocache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> loading = Collections.synchronizedSet(new HashSet<>());

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) name.append(String.format("%02x", b));
            return new File(cacheDir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file.isFile() ? Uri.fromFile(file).toString() : url;
    }

    /** Downloads the video in the background (the whole file, whatever the percentage) unless it is cached or loading. */
    public void preLoad(final String url, int percentsPreLoad) {
        if (url == null || !url.startsWith("http") || percentsPreLoad <= 0) return;
        final File file = cacheFile(url);
        if (file.isFile() || !loading.add(url)) return;
        executor.execute(() -> {
            File part = new File(file.getPath() + ".download");
            try {
                cacheDir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                if (!part.renameTo(file)) part.delete();
            } catch (Exception e) {
                part.delete();
                Log.w("HttpProxyCacheServer", "preLoad " + url + " failed: " + e);
            } finally {
                loading.remove(url);
            }
        });
    }
}
