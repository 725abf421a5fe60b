// Stand-in for the phone: not part of the app. The app's Android host here is Robolectric, which has no
// screen, so this starts one phone session (PhoneSession, run by JUnit inside Robolectric) that reads
// commands from standard input. Start it through stubs/phone/run.sh.
package com.syterio.stubs.phone;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Phone {
    public static void main(String[] args) throws UnsupportedEncodingException {
        PrintStream replies = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        // The session writes its replies straight to file descriptor 1; whatever else prints to
        // System.out (the app, the libraries, JUnit) goes to standard error so scripts can follow.
        System.setOut(System.err);
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("phone session failed: " + failure.getTestHeader());
            System.err.println(failure.getTrace());
            replies.println("error: the phone stopped: " + String.valueOf(failure.getMessage()).replace('\n', ' '));
        }
        // The app leaves worker threads (sockets, timers) behind, so the JVM is ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
