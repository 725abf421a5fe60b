// Stand-in for the phone: not part of the app. Robolectric needs its JUnit runner to set up the sandbox,
// the Application from the manifest and the main looper, so the whole phone session is this one method;
// the test thread is the main looper thread. The screen is a common phone size. Phone.main runs it;
// the name keeps surefire away from it.
package com.syterio.stubs.phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w393dp-h851dp-port-xxhdpi")
public class PhoneSession {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        new PhoneHost(new InputStreamReader(System.in, StandardCharsets.UTF_8), out).run();
    }
}
