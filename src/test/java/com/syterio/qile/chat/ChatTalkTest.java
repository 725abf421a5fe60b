/*
 * Sends from A's chat screen in each way the screen offers and checks what A stores and, in
 * several tests, what B receives or sees. In some tests B comes online after A has finished. In
 * others B's chat screen is opened first, A comes online beside B, and A's screen opens from B's
 * main activity. Because both screens share the default EventBus in one JVM, B's screen is
 * unregistered around A's send so only A handles that event. The last tests cover the typing
 * notice, a send that fails after the timeout, and a failed recording.
 */
package com.syterio.qile.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.chat.ChatTalkAtyAudioStatusListener;
import com.syterio.qile.pages.other.VideoPlayActivity;
import com.syterio.qile.socket.ChatSocketClient;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat with a person. A sends on the chat screen (typed text, an emoji, a photo); B, online later, gets it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTalkTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aTextTypedByOnePersonShowsOnTheOthersChatScreen() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Ui.type(talk, R.id.edit_text, "are you free on Sunday");
        Ui.tap(talk, R.id.emotion_send);
        // A's bubble must show right after the tap, before the hub answers.
        assertTrue("A's bubble is not shown", ChatPhones.shows(talk.findViewById(R.id.lv_chat_private), "are you free on Sunday"));
        // One stored message with status 1 counts as the hub taking it; the wait is up to 15
        // seconds.
        assertTrue("the hub did not take it", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && mine.get(0).getStatus() == 1;
        }, 15000));
        talk.finish();

        MainActivity bMain = b.online();
        // B's Chat row for A appears once the text arrives; the size assertion below reports when
        // it does not.
        Ui.waitFor(() -> !LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty(), 15000);
        List<Chat> list = LitePal.where("target = ?", a.uid()).find(Chat.class);
        assertEquals("B's conversation list has no row for A", 1, list.size());
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, list.get(0));
        // Gives the opened chat 300 ms to load and draw its messages.
        Ui.settle(300);
        assertTrue("B does not see A's text", ChatPhones.shows(bTalk.findViewById(R.id.lv_chat_private), "are you free on Sunday"));
    }

    @Test
    public void anEmojiPickedFromThePanelIsSentAndReachesTheOther() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Ui.tap(talk, R.id.emotion_button);
        Ui.settle(500);
        RecyclerView emojis = talk.findViewById(R.id.chat_emotion_recycleview);
        // Lays the emoji list out 800 high so that its first item exists to click.
        Ui.layOut(emojis, 800);
        emojis.getChildAt(0).findViewById(R.id.item_emotion_iv).performClick();
        Ui.settle(100);
        // Picking an emoji only inserts its code text into the field; nothing is sent yet.
        assertEquals("[微笑]", ((TextView) talk.findViewById(R.id.edit_text)).getText().toString());
        // The send goes through tvSend here, not emotion_send.
        Ui.tap(talk, R.id.tvSend);
        assertTrue(Ui.waitFor(() -> LitePal.findAll(ChatMessage.class).get(0).getStatus() == 1, 15000));
        talk.finish();

        b.online();
        assertTrue("B did not get the emoji", Ui.waitFor(() -> {
            List<ChatMessage> got = LitePal.findAll(ChatMessage.class);
            // B must hold exactly one message whose message field equals the emoji code.
            return got.size() == 1 && "[微笑]".equals(ChatPhones.field(got.get(0).getObj(), "message"));
        }, 15000));
    }

    @Test
    @Config(qualifiers = ChatPhones.PHONE_SCREEN)
    public void aPhotoFromTheGalleryIsUploadedAndReachesTheOtherWithItsFile() {
        // Camera and storage permissions are granted before the gallery entry is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        // The intent returned by tapPanel is the one the gallery result is delivered against
        // below.
        Intent gallery = ChatPhones.tapPanel(talk, "相册");
        assertTrue("相册 opened no gallery", gallery != null);
        LocalMedia picture = new LocalMedia();
        String file = Profiles.picture();
        picture.setPath(file);
        picture.setRealPath(file);
        // Hands the screen a gallery result holding the one picture, built the way PictureSelector
        // builds it.
        Shadows.shadowOf(talk).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        // The upload shows as the stored file field no longer being the local path; the wait is up
        // to 20 seconds.
        assertTrue("the photo was not uploaded", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && !ChatPhones.field(mine.get(0).getObj(), "file").equals(file);
        }, 20000));
        String uploaded = ChatPhones.field(LitePal.findAll(ChatMessage.class).get(0).getObj(), "file");
        Ui.settle(16000); // past the 15 s send timeout: a sent photo stays sent, with its uploaded file
        // Status and file are read again after the wait, so neither may have been rewritten by the
        // timeout.
        assertEquals(1, LitePal.findAll(ChatMessage.class).get(0).getStatus());
        assertEquals(uploaded, ChatPhones.field(LitePal.findAll(ChatMessage.class).get(0).getObj(), "file"));
        talk.finish();

        b.online();
        assertTrue("B did not get the photo", Ui.waitFor(() -> {
            List<ChatMessage> got = LitePal.findAll(ChatMessage.class);
            // B's copy must have type "2" and the same uploaded file path A stored.
            return got.size() == 1 && "2".equals(ChatPhones.field(got.get(0).getObj(), "type"))
                    && uploaded.equals(ChatPhones.field(got.get(0).getObj(), "file"));
        }, 15000));
    }

    @Test
    public void aVoiceMessageReachesTheOtherWithItsFileAndLengthAndPlaysThere() throws Exception {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity bMain = b.online();
        // B's chat with A is open before A sends, so B's screen is live when the voice arrives.
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, b.chatWith(a));
        a.onlineBeside();
        ChatTalkAty talk = ChatPhones.openChat(bMain, a.chatWith(b));
        // A temporary file starting with an AMR header is the recording handed to the listener.
        File voice = File.createTempFile("voice", ".amr");
        Files.write(voice.toPath(), "#!AMR\n".getBytes());
        // the recorder's end: AudioRecoderUtils hands the screen's listener a 2.5 s recording, on
        // A's phone only (B's screen, in this same JVM, does not hear A's send event)
        EventBus.getDefault().unregister(bTalk);
        new ChatTalkAtyAudioStatusListener(new ImageView(talk), new TextView(talk), talk).onStop(2500, voice.getPath());
        EventBus.getDefault().register(bTalk);
        assertTrue("the voice was not uploaded", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            // An uploaded path starts with "upload/", which tells it apart from the local temp
            // path.
            return mine.size() == 1 && ChatPhones.field(mine.get(0).getObj(), "file").startsWith("upload/");
        }, 20000));
        String uploaded = ChatPhones.field(LitePal.findAll(ChatMessage.class).get(0).getObj(), "file");

        // B, on the chat with A while A sends, gets it with its file
        View[] shown = new View[1];
        // The one-element array lets the lambda keep the view it found. A 2500 ms recording must
        // show its length as 2″ on a visible view.
        assertTrue("B's voice bubble shows no length", Ui.waitFor(() -> (shown[0] = ChatPhones.find(bTalk.findViewById(R.id.lv_chat_private), "2″")) != null
                && shown[0].isShown(), 15000));
        View length = shown[0];
        List<DataSource> played = new ArrayList<>();
        // The provider records every data source the player is given and reports 2500 ms, so the
        // click's playback target can be checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2500, 0);
        });
        ((View) length.getParent()).performClick();
        // Clicking the length's parent must play exactly one source: the host followed by the
        // uploaded path.
        assertEquals(Collections.singletonList(DataSource.toDataSource(ApiConstants.HOST + uploaded)), played);
    }

    @Test
    @Config(qualifiers = ChatPhones.PHONE_SCREEN)
    public void aVideoFromTheGalleryPlaysFromTheSendersOwnBubble() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Intent gallery = ChatPhones.tapPanel(talk, "相册");
        // A temporary .mp4 file with a few header bytes is picked from the gallery as the video.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia video = new LocalMedia();
        video.setPath(clip.getPath());
        video.setRealPath(clip.getPath());
        Shadows.shadowOf(talk).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(video))));
        Ui.settle(300);
        // There is no wait for the hub; A's own video bubble is clicked 300 ms after the pick.
        talk.findViewById(R.id.include_msg_video).performClick();
        Intent play = Shadows.shadowOf(talk).getNextStartedActivity();
        assertTrue("A's video bubble opens no player", play != null);
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player's URL must end with the local clip path; the URL itself is the failure
        // message.
        assertTrue(play.getStringExtra("videoUrl"), play.getStringExtra("videoUrl").endsWith(clip.getPath()));
    }

    @Test
    public void whileOnePersonTypesTheOthersChatScreenSaysSoUntilTheySend() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity bMain = b.online();
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, b.chatWith(a));
        // The status line on B's screen is where the typing notice appears.
        TextView status = bTalk.findViewById(R.id.tv_status);
        a.onlineBeside();
        ChatTalkAty aTalk = ChatPhones.openChat(bMain, a.chatWith(b));
        // A single typed character must make B's status line visible with the typing text within
        // 10 seconds.
        Ui.type(aTalk, R.id.edit_text, "h");
        assertTrue("B is not told that A types", Ui.waitFor(() -> status.getVisibility() == View.VISIBLE
                && "正在输入".equals(status.getText().toString()), 10000));
        // A's send event is A's screen's alone; B hears again before A's "stopped typing" can come back
        EventBus.getDefault().unregister(bTalk);
        aTalk.findViewById(R.id.emotion_send).performClick();
        EventBus.getDefault().register(bTalk);
        // After A sends, B's status line must become GONE within 10 seconds.
        assertTrue("B is still told that A types after A sent", Ui.waitFor(() -> status.getVisibility() == View.GONE, 10000));
    }

    @Test
    public void aTextThatCouldNotBeSentShowsAsFailedOnTheChatOpenedAgain() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity main = a.online();
        Chat chat = a.chatWith(b);
        ChatTalkAty talk = ChatPhones.openChat(main, chat);
        // Disconnects A's socket while the chat screen stays open, so the next send cannot reach
        // the hub.
        ChatSocketClient.getInstance(ChatPhones.app()).getSocket().disconnect();   // A's network goes
        Ui.type(talk, R.id.edit_text, "still there?");
        Ui.tap(talk, R.id.emotion_send);
        talk.finish();
        // A comes back to the chat while the text is still sending; after the 15 s timeout it shows as failed
        RecyclerView list = ChatPhones.openChat(main, chat).findViewById(R.id.lv_chat_private);
        assertTrue("the unsent text does not show as failed", Ui.waitFor(() ->
                Ui.layOut(list, 1920).findViewById(R.id.msg_status_fail).isShown(), 20000));
    }

    @Test
    public void aRecordingThatFailsInVoiceModeGivesTheTextInputBack() {
        // RECORD_AUDIO is granted so the screen can enter voice mode.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Ui.tap(talk, R.id.emotion_voice);   // the screen opens with both; this first tap leaves the text field alone
        Ui.tap(talk, R.id.emotion_voice);   // voice mode: the hold-to-talk button in place of the text field
        // In voice mode the text field's container is GONE.
        assertEquals(View.GONE, talk.findViewById(R.id.rl_edit_text).getVisibility());
        // the recorder fails and tells the screen's listener so
        new ChatTalkAtyAudioStatusListener(new ImageView(talk), new TextView(talk), talk).onError();
        // After onError the hold-to-talk button is hidden and the text field is shown again.
        assertEquals(View.GONE, talk.findViewById(R.id.voice_text).getVisibility());
        assertEquals(View.VISIBLE, talk.findViewById(R.id.rl_edit_text).getVisibility());
        // The voice toggle's image must again be built from icon_chat_voice_write.
        assertEquals(R.mipmap.icon_chat_voice_write, Shadows.shadowOf(((ImageView) talk.findViewById(R.id.emotion_voice)).getDrawable()).getCreatedFromResId());
    }
}
