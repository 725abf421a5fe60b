/*
 * Tests the photo upload queue against the server with three small files written into the app's
 * files dir. The callback collects the finished beans, and the test waits until it has been
 * called. The beans must then come back in the order of the paths, each with a distinct, non-empty
 * id.
 */
package com.syterio.qile.utils;

import com.syterio.qile.components.imageUpdata.bean.FileUpBean;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The upload queue sends a batch of photos one after another and hands the file ids back in order. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListUploadTest {

    @Test
    public void uploadsEachPhotoInTurnAndKeepsTheOrder() throws Exception {
        Accounts.login(Accounts.newPhone());
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // The last byte is the loop index, so the three files have different contents.
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            }
            paths.add(f.getPath());
        }
        List<FileUpBean> done = new ArrayList<>();
        // The callback adds the whole batch at once, so done stays empty until the queue has
        // finished.
        PhotoListUploadUtil.getInstance(beans -> done.addAll(beans)).uploadPhotoList(paths);
        assertTrue("the queue never finished", Ui.waitFor(() -> !done.isEmpty(), 30000));

        assertEquals(3, done.size());
        HashSet<String> ids = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            // Matching by index proves the order is kept, not just that all three files arrived.
            assertEquals(paths.get(i), done.get(i).getPath());
            assertFalse("photo " + i + " got no id", done.get(i).getInfo().isEmpty());
            ids.add(done.get(i).getInfo());
        }
        // Three distinct ids in the set means no photo got another photo's id.
        assertEquals("each photo has its own id", 3, ids.size());
    }
}
