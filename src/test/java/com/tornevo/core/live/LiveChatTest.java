/*
 * Tests live chat, quiz and poll behaviour through the Firebase Realtime Database: the test writes
 * what the class host would write and reads back what the player stored. write, putQuiz and read
 * are package-level helpers, and CourseLiveTest also uses them. read waits, through waitFor, until
 * a single-value listener has delivered a non-null value, so it only suits paths that will hold
 * data.
 */
package com.tornevo.core.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.AppTest;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A live class's chat, quiz and poll, through the Realtime Database stand-in that the class's
 * host writes its quiz and poll to.
 */
public class LiveChatTest extends AppTest {

    @Test
    public void aChatMessageReachesEveryViewerAndAQuizAnswerIsStored() {
        // Two players on the same chat id act as two viewers of one class.
        ExoLiveActivity first = live();
        ExoLiveActivity second = live();
        first.binding.chatLayout.messageInput.setText("Is this on the syllabus?");
        first.binding.chatLayout.sendButton.performClick();
        // Both lists, the sender's included, must hold the one message.
        waitFor(() -> second.chatMessages.size() == 1 && first.chatMessages.size() == 1);
        // A message carries a prefix before ": ", so only its ending is compared.
        assertTrue(second.chatMessages.get(0).endsWith(": Is this on the syllabus?"));

        // The path ends in q-chat, the live_quiz_id both players were started with.
        putQuiz("live_quiz/q-chat");
        ViewGroup options = second.findViewById(R.id.quiz_options);
        waitFor(() -> options.getChildCount() == 2);
        options.getChildAt(1).performClick();
        // Option 1 stores "1" under question id 1, and the quiz layout is hidden once it has been
        // answered.
        assertEquals("1", ((Map<?, ?>) read("live_quiz_answers/q-chat/1")).values().iterator().next());
        assertEquals(View.GONE, second.findViewById(R.id.quiz_layout).getVisibility());
    }

    @Test
    public void aPollTheClassPutsIsShownAndVotedOn() {
        // The classid poll-72 names the poll path the player watches, and chat_status "1" is
        // passed as for the chat players.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class)
                .putExtra("url", server.baseUrl() + "files/class.wav").putExtra("classid", "poll-72").putExtra("chat_status", "1");
        LivePlayer1Activity player = launch(LivePlayer1Activity.class, intent);
        Map<String, Object> poll = new HashMap<>();
        Map<String, Object> config = new HashMap<>();
        config.put("start_polling", "1");
        config.put("enable_private_poll", false);
        poll.put("poll_config", config);
        Map<String, Object> active = new HashMap<>();
        // created_at is now and the duration is 60000 ms, so the poll is still open when the
        // player reads it.
        active.put("created_at", System.currentTimeMillis());
        active.put("poll_duration", 60000L);
        active.put("type", "single_correct");
        active.put("question", "Which is prime?");
        active.put("options", Arrays.asList("4", "7"));
        active.put("answer", Arrays.asList("7"));
        poll.put("active_poll_data", active);
        // Written after the player has launched, as a host would write it during the class.
        write("live_poll/poll-72", poll);

        TextView question = player.findViewById(R.id.question_text);
        waitFor(() -> "Which is prime?".equals(question.getText().toString()));
        RecyclerView options = player.findViewById(R.id.options);
        // Laid out by hand so that getChildAt(1) finds the second option, "7".
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(1).performClick();
        // The vote is checked through the stored value's string form, which must contain the list
        // [1].
        assertTrue(read("poll_votes/live_poll/poll-72").toString().contains("[1]"));
    }

    private ExoLiveActivity live() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", server.baseUrl() + "files/class.wav").putExtra("chatID", "chat-test")
                .putExtra("chat_status", "1").putExtra("live_quiz_id", "q-chat");
        return launch(ExoLiveActivity.class, intent);
    }

    /** Writes value at path, as the live class's host does. */
    static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    /** Puts a one-question quiz (options "0" and "1") to the class at path. */
    static void putQuiz(String path) {
        Map<String, Object> question = new HashMap<>();
        question.put("id", "1");
        question.put("question", "sin 90 is");
        question.put("options", Arrays.asList("0", "1"));
        write(path, question);
    }

    /** The value stored at path, once there is one. */
    static Object read(String path) {
        // A one-element array lets the anonymous listener hand back its result, since captured
        // locals must be effectively final.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // onCancelled leaves value[0] null, so a cancelled read, like an empty path, keeps this
        // waiting.
        waitFor(() -> value[0] != null);
        return value[0];
    }
}
