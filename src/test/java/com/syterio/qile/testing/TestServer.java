package com.syterio.qile.testing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the stand-in server of stubs/server once per test JVM, in a process of its own (a TLS
 * server inside Robolectric's sandbox can't finish a handshake), on 127.0.0.2:443 or the address
 * of -Dqile.server.bind, where the test JVM's hosts file (-Djdk.net.hosts.file, written here when
 * missing) sends api.example.
 */
public final class TestServer {

    private static final String BIND = System.getProperty("qile.server.bind", "127.0.0.2");

    private TestServer() {
    }

    public static synchronized void start() {
        try {
            // the test JVM's hosts file sends api.example to this server
            Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file"));
            if (!Files.exists(hosts)) {
                Files.createDirectories(hosts.toAbsolutePath().getParent());
                Files.writeString(hosts, "127.0.0.1 localhost\n" + BIND + " api.example\n");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (listening()) {
            return;
        }
        Path data = data();
        try {
            Files.createDirectories(data);
            Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-jar", System.getProperty("qile.server.jar"), "--bind", BIND, "--https-port", "443",
                    "--chat-port", "9092", "--data", data.toString())
                    .redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                process.destroy();
                try {
                    process.waitFor(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null && !line.startsWith("READY")) {
                System.out.println("[server] " + line);
            }
            if (line == null) {
                throw new IllegalStateException("the stand-in server stopped before it was ready");
            }
            Thread drain = new Thread(() -> {
                try {
                    while (out.readLine() != null) {
                        // the server's console is kept in <data>/sms.log for what tests read
                    }
                } catch (IOException ignored) {
                }
            });
            drain.setDaemon(true);
            drain.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code the server made for this phone, as its SMS outbox logs it. */
    public static String smsCode(String phone) {
        try {
            List<String> lines = Files.readAllLines(data().resolve("sms.log"), StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                String[] parts = lines.get(i).trim().split(" ");
                if (parts.length == 3 && parts[1].equals(phone)) {
                    return parts[2];
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    /** Writes the server's settings file (DATA/settings.properties, read at each call) with these lines; null removes it. */
    public static void settings(String lines) {
        try {
            Path file = data().resolve("settings.properties");
            if (lines == null) {
                Files.deleteIfExists(file);
            } else {
                Files.writeString(file, lines);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Path data() {
        return Paths.get(System.getProperty("qile.server.data"));
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(BIND, 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
