/*
 * Exercises the chat screens against a Firebase Realtime Database that each test empties first and
 * then fills with JSON nodes, the way the admin's side writes them. From the main screen, the chat
 * item opens one of two screens depending on the configuration's TOOLBAR_BROADCAST section: the
 * combined chat and broadcasts screen, or the admin chat alone. Messages the user sends are read
 * back from the database rather than from the screen. Broadcasts, and a folder course room reached
 * through a push notification, are checked the same way, with taps on media starting the player or
 * full-image activity.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.qadumq.rogwxgop.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ChatAndBroadcastActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.ui.SessionPrefs;

public class ChatTest extends CommunityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * One database instance is shared by the setup, the tests and JsonNodes, so the nodes cleared
     * in setup are the same ones the screens read.
     */
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();

    @Before
    public void signedInUser() {
        signedIn();
        // User id 1 is the key under admin_chat that the tests write to and read back.
        new SessionPrefs(app).setUserId("1");
        // Clearing these three roots before each test keeps nodes written by one test out of the
        // next test's item counts.
        for (String node : new String[] {"admin_chat", "broadcasts", "folder_chat"}) {
            database.getReference(node).removeValue();
        }
    }

    @Test
    public void withBroadcastsTheChatItemShowsTheAdminChatWhoseAnswersOpenAndWhatTheUserSendsReachesTheAdmin() {
        // The keys -1 and -2 fix the order of two admin messages. The first is a video, whose tap
        // should start the player; the second is an image, whose row should show its picture.
        JsonNodes.put(database, "admin_chat/1/-1", "{\"sender\": \"admin\", \"type\": \"video\", \"url\": \"https://cdn.example/answer.mp4\", \"userComment\": \"Watch this answer\"}");
        JsonNodes.put(database, "admin_chat/1/-2", "{\"sender\": \"admin\", \"type\": \"image\", \"url\": \"" + server.baseUrl() + "files/rtgs.png\", \"userComment\": \"The chart\"}");
        // The configuration shows the broadcasts in the toolbar, so chat comes with them.
        Intent opened = openChat();
        assertEquals(ChatAndBroadcastActivity.class.getName(), opened.getComponent().getClassName());
        ChatAndBroadcastActivity screen = launch(ChatAndBroadcastActivity.class, opened);
        RecyclerView messages = screen.findViewById(R.id.chat_list);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        // Child 1 is the image message from the second node.
        assertEquals(View.VISIBLE, messages.getChildAt(1).findViewById(R.id.chat_image).getVisibility());
        messages.getChildAt(0).performClick();
        assertEquals(CustomExoPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());

        MessageInput input = screen.findViewById(R.id.chat_input);
        input.setText("Thanks, that helps");
        // The text is sent through the editor's send action. The list should then grow from two to
        // three, and the text should appear under this user's admin chat node.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        // read returns the node as a JSON string, so a substring check is enough to find the sent
        // text.
        assertTrue(JsonNodes.read(database, "admin_chat/1").toString().contains("Thanks, that helps"));

        screen.findViewById(R.id.broadcasts_button).performClick();
        assertEquals(BroadcastActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutBroadcastsTheChatItemOpensTheAdminChatWhereAVoiceNoteIsSentOnceTheMicrophoneIsAllowed() throws Exception {
        // Turning this section off is what makes the chat item open the admin chat without
        // broadcasts.
        server.data().getAsJsonObject("configuration").getAsJsonObject("sections").addProperty("TOOLBAR_BROADCAST", "0");
        Intent opened = openChat();
        assertEquals(AdminUserChatActivity.class.getName(), opened.getComponent().getClassName());
        AdminUserChatActivity chat = launch(AdminUserChatActivity.class, opened);
        RecyclerView messages = chat.findViewById(R.id.chat_list);
        // The first tap happens without RECORD_AUDIO granted and must leave the record view
        // hidden. After the grant, the second tap shows the record view and the third tap sends.
        chat.findViewById(R.id.record_button).performClick();
        assertEquals(View.GONE, chat.findViewById(R.id.record_view).getVisibility());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        chat.findViewById(R.id.record_button).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.record_view).getVisibility());
        // A three-byte file named chat.3gp is placed in the cache directory, so the tap that sends
        // has a recording file on disk.
        Files.write(new File(chat.getCacheDir(), "chat.3gp").toPath(), new byte[] {1, 2, 3});
        chat.findViewById(R.id.record_button).performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // Gson writes no spaces, so the stored note is found by the compact type pair.
        assertTrue(JsonNodes.read(database, "admin_chat/1").toString().contains("\"type\":\"audio\""));
    }

    /** Taps the bottom menu's chat item from the main screen; returns what it opens. */
    private Intent openChat() {
        // The fourth bottom-menu entry from the app settings becomes the chat item. The change is
        // made before the main screen launches from the splash intent.
        server.data().getAsJsonObject("get").getAsJsonObject("get/appsettings").getAsJsonObject("data")
                .getAsJsonArray("bottomNav").get(3).getAsJsonObject().addProperty("type", "HELP_CHAT");
        MainActivity main = launch(MainActivity.class, startFromSplash());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_chat);
        // Selecting the item starts another activity, and the intent it started is what callers
        // assert on.
        return nextStarted();
    }

    @Test
    public void broadcastsShowAndTheirPictureOpens() {
        JsonNodes.put(database, "broadcasts/-1", "{\"id\": 1, \"message\": \"Holiday on Friday\"}");
        // Only the second broadcast has an image, and that is the row whose tap is checked.
        JsonNodes.put(database, "broadcasts/-2", "{\"id\": 2, \"message\": \"New timetable\", \"image\": \"" + server.baseUrl() + "files/rtgs.png\"}");
        BroadcastActivity broadcasts = launch(BroadcastActivity.class, new Intent(app, BroadcastActivity.class));
        RecyclerView list = broadcasts.findViewById(R.id.message_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        assertEquals("New timetable", ((TextView) list.getChildAt(1).findViewById(R.id.row_title)).getText().toString());
        list.getChildAt(1).performClick();
        // The full-image intent carries the broadcast's picture address in its image extra.
        assertEquals(server.baseUrl() + "files/rtgs.png", nextStarted().getStringExtra("image"));
    }

    @Test
    public void aCourseChatPushOpensItsRoomWhereMessagesComeAndGo() {
        JsonNodes.put(database, "folder_chat/5/rooms/r1", "{\"name\": \"Doubt room\", \"chatEnabled\": true}");
        // Room r2 has chat disabled; it sits beside r1 so that the pushed room id must pick the
        // right one.
        JsonNodes.put(database, "folder_chat/5/rooms/r2", "{\"name\": \"Announcements\", \"chatEnabled\": false}");
        JsonNodes.put(database, "folder_chat/5/messages/r1/-1", "{\"userName\": \"Vikram Rao\", \"message\": \"See the chart\", \"image\": \"" + server.baseUrl() + "files/rtgs.png\"}");
        // Key and value pairs become intent extras. notification_id 71 is the id used below to
        // find the posted notification; roomId and courseId point to room r1 of course 5.
        push("notification_id", "71", "notification_title", "Doubt room", "body", "A new message", "itemtype", "16",
                "roomId", "r1", "courseId", "5", "is_folder_wise", "1");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's content intent is unwrapped to the intent it would start, and that
        // intent opens the room directly.
        Intent opens = Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(71).contentIntent).getSavedIntent();
        FolderCourseChatActivity room = launch(FolderCourseChatActivity.class, opens);
        RecyclerView messages = room.findViewById(R.id.message_list);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        // The room's title arrives separately from its messages, so the test waits for it
        // separately.
        waitFor(() -> "Doubt room".equals(((TextView) room.findViewById(R.id.title)).getText().toString()));
        // Room r1 has chatEnabled set to true, so its input bar is shown.
        assertEquals(View.VISIBLE, room.findViewById(R.id.chat_input_bar).getVisibility());

        ((EditText) room.findViewById(R.id.room_message_input)).setText("Got it");
        room.findViewById(R.id.send_room_message).performClick();
        // A message from another user is written straight to the database. The count of three is
        // then one original, one sent and one written.
        JsonNodes.put(database, "folder_chat/5/messages/r1/-9", "{\"userName\": \"Vikram Rao\", \"message\": \"Welcome\"}");
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        assertTrue(JsonNodes.read(database, "folder_chat/5/messages/r1").toString().contains("Got it"));

        layOut(messages);
        // Child 0 is the original message, the only one with an image.
        messages.getChildAt(0).findViewById(R.id.chat_image).performClick();
        Intent image = nextStarted();
        assertEquals(FullImageViewActivity.class.getName(), image.getComponent().getClassName());
        // Images opened from a course room are expected to offer a download, unlike the default of
        // false.
        assertTrue(image.getBooleanExtra("showDownload", false));
    }

    /** Writes and reads the database the way the admin's side does. */
    private static final class JsonNodes {
        /**
         * Gson parses the JSON into a Map so setValue stores child nodes rather than one string.
         * Gson reads JSON numbers in such a map as Double.
         */
        static void put(FirebaseDatabase database, String path, String json) {
            database.getReference(path).setValue(new com.google.gson.Gson().fromJson(json, Map.class));
        }

        /**
         * Registers a one-shot listener and waits until its callback fills the one-slot array; the
         * array lets the anonymous class hand back a value. A missing node still ends the wait,
         * because Gson turns a null value into the string "null". A cancelled read leaves the slot
         * empty, so the wait condition is never met.
         */
        static Object read(FirebaseDatabase database, String path) {
            Object[] value = new Object[1];
            database.getReference(path).addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                @Override
                public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                    value[0] = new com.google.gson.Gson().toJson(snapshot.getValue());
                }

                @Override
                public void onCancelled(com.google.firebase.database.DatabaseError error) {
                }
            });
            waitFor(() -> value[0] != null);
            return value[0];
        }
    }
}
