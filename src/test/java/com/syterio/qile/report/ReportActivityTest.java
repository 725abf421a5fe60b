package com.syterio.qile.report;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatLogActivity;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 28 (the older report screen): a chat's record is shown as evidence, and the report also blocks the sender. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void aChatRecordBacksAReportThatBlocksTheSender() {
        ChatPhones sender = ChatPhones.signIn();
        ChatPhones me = ChatPhones.signIn();
        sender.say(me, "加我私聊转账");
        ChatPhones.offline();
        me.hold();

        ReportActivity report = Ui.start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("type", 10).putExtra("id", sender.uid()).putExtra("chatCount", 1));
        assertEquals("1条记录", ((TextView) report.findViewById(R.id.tv_chat_count)).getText().toString());
        Ui.tap(report, R.id.ll_chat);
        Intent toLog = Ui.nextStarted(report, 5000);
        assertEquals(sender.uid(), toLog.getStringExtra("chatLogId"));
        ChatLogActivity log = Ui.start(ChatLogActivity.class, toLog);
        RecyclerView messages = log.findViewById(R.id.rv_chat_log);
        assertTrue("the chat record stayed empty", Ui.waitFor(() -> messages.getAdapter().getItemCount() == 1, 20000));

        Ui.tap(report, R.id.btn_report);
        assertEquals("请输入举报理由！", ShadowToast.getTextOfLatestToast());
        Ui.type(report, R.id.edit_report_content, "骗钱");
        ((CompoundButton) report.findViewById(R.id.sw_gone)).setChecked(true);
        Ui.tap(report, R.id.btn_report);
        Ui.waitFor(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Posts.call(HttpApiHelper.INSTANCE.memberIndex(sender.uid())).optJSONObject("info").optInt("blacked"));
    }
}
