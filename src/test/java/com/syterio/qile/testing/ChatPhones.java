package com.syterio.qile.testing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.UserInfo;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.db.Collect;
import com.syterio.qile.db.Follow;
import com.syterio.qile.db.Notice;
import com.syterio.qile.db.Support;
import com.syterio.qile.db.SysTips;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.socket.ChatSocketClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Two people on one server from one test JVM. Each signs in through the app's own login (Accounts)
 * and completes the profile (Profiles), and this keeps what that phone then holds: the stored user
 * row, the session id and the session cookie. Putting a
 * phone "in hand" writes them back where the app keeps them and connects the chat socket as
 * MainActivity.contentSocket does on login, so that both sides run the app's own code.
 */
public final class ChatPhones {
    private static final HttpUrl HOST = HttpUrl.get(ApiConstants.HOST);
    /** The screen of the start command's phone (stubs/phone's PhoneSession). */
    public static final String PHONE_SCREEN = "w393dp-h851dp-port-xxhdpi";
    public final UserBean user;
    public final String session;
    private final List<Cookie> cookies;

    private ChatPhones(UserBean user, String session, List<Cookie> cookies) {
        this.user = user;
        this.session = session;
        this.cookies = cookies;
    }

    public static ChatPhones signIn() {
        offline();
        UserInfoDBHelper.clearUserInfo(); // a phone of its own: no one is signed in on it yet
        String phone = Accounts.newPhone();
        Profiles.complete(Accounts.login(phone), "p" + phone.substring(7)); // as every person who reaches the main screen has
        UserBean u = UserInfoDBHelper.getInfo();
        return new ChatPhones(u, UserInfo.getSessionID(), HttpApiHelper.INSTANCE.getCookieStore().get(HOST));
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * This phone goes offline: its sockets close and the app's socket client is gone, as when the
     * app's process ends (so the next MainActivity makes it again, with itself as its context).
     */
    public static void offline() {
        try {
            Field instance = ChatSocketClient.class.getDeclaredField("instance");
            instance.setAccessible(true);
            ChatSocketClient client = (ChatSocketClient) instance.get(null);
            if (client != null) {
                client.closeSocket();
            }
            instance.set(null, null);
            // and the screens it left behind are gone and no longer hear the app's events
            ActivityUtils.finishAllActivities();
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** This phone comes online: its user and session are the stored ones, and the main screen (on its message tab) connects the socket. */
    public MainActivity online() {
        offline();
        // the other phone's database holds none of this phone's chat rows (one database serves both here)
        for (Class<?> table : new Class<?>[]{ChatMessage.class, Chat.class, Follow.class, Notice.class, Support.class, Collect.class, SysTips.class}) {
            LitePal.deleteAll(table);
        }
        hold();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.waitFor(() -> ChatSocketClient.getInstance(app()).getSocket().connected(), 10000);
        Ui.settle(1000); // welcome → join
        return main;
    }

    /** Puts this phone in hand (its user, session and cookies are the stored ones) without touching sockets or chat rows. */
    public void hold() {
        try {
            JSONObject member = new JSONObject(new Gson().toJson(user));
            member.remove("baseObjId");
            UserInfoDBHelper.saveUserInfo(member.toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        UserInfo.setSessionID(session);
        HttpApiHelper.INSTANCE.getCookieStore().removeAll();
        for (Cookie c : cookies) {
            HttpApiHelper.INSTANCE.getCookieStore().add(HOST, c);
        }
    }

    /**
     * This phone comes online beside one that is online already: its socket reaches the hub by the
     * hub's address rather than by name, so that ChatSocketClient (one socket per host and port)
     * keeps both phones' sockets apart. This phone stays in hand.
     */
    public void onlineBeside() {
        user.setChatHost(System.getProperty("qile.server.bind", "127.0.0.2"));
        hold();
        ChatSocketClient.getInstance(app()).getSocket(user.getChatHost(), user.getChatPort());
        Ui.waitFor(() -> ChatSocketClient.getInstance(app()).getSocket().connected(), 10000);
        Ui.settle(1000); // welcome → join
    }

    /** Opens the chat with this conversation-list row as the list does (ChatTalkAty.startThisActivity). */
    public static ChatTalkAty openChat(Activity from, Chat chat) {
        ChatTalkAty.Companion.startThisActivity(from, chat.getType(), chat, -1);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return Ui.start(ChatTalkAty.class, intent);
    }

    /** The conversation-list row of this phone for that person, made as UserMainAty's chat button makes it. */
    public Chat chatWith(ChatPhones other) {
        Chat chat = new Chat();
        chat.setTarget(other.user.getUid());
        chat.setTargetName(other.user.getNickName());
        chat.setTargetAvatar(other.user.getAvatar());
        chat.setValidTime(System.currentTimeMillis() + 3600_000L);
        chat.save();
        return chat;
    }

    /** Whether a TextView under this view shows text that contains the given words. */
    public static boolean shows(View v, String words) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(words)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the first view under root that shows exactly this text (such as a swipe-menu button). */
    public static void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        Ui.settle(100);
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** This phone goes online, opens the chat with the other and sends these texts as typed, and waits for the hub to take them. */
    public void say(ChatPhones to, String... texts) {
        ChatTalkAty talk = openChat(online(), chatWith(to));
        for (String text : texts) {
            Ui.type(talk, R.id.edit_text, text);
            Ui.tap(talk, R.id.emotion_send);
        }
        boolean taken = Ui.waitFor(() -> {
            for (ChatMessage m : LitePal.findAll(ChatMessage.class)) {
                if (m.getStatus() != 1) {
                    return false;
                }
            }
            return true;
        }, 15000);
        talk.finish();
        if (!taken) {
            throw new AssertionError("the hub did not take " + String.join(", ", texts));
        }
    }

    /**
     * Opens the chat's "+" panel and taps the item with this name where the screen shows it (a test that does so runs
     * on the start command's phone's screen, PHONE_SCREEN); returns the screen it started, or null.
     */
    public static Intent tapPanel(ChatTalkAty talk, String name) {
        Ui.tap(talk, R.id.emotion_add);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the panel opens over 300 ms
        View item = find(talk.findViewById(R.id.viewpager), name);
        if (item == null || !item.isShown() || !item.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("the + panel shows no " + name);
        }
        View cell = (View) item.getParent();
        GridView grid = (GridView) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        Ui.settle(300);
        return Shadows.shadowOf(talk).getNextStartedActivity();
    }

    /** A field of a stored message's obj (JSON). */
    public static String field(String obj, String name) {
        try {
            return new JSONObject(obj).optString(name);
        } catch (JSONException e) {
            throw new AssertionError(obj, e);
        }
    }

    public String uid() {
        return "" + user.getUid();
    }
}
