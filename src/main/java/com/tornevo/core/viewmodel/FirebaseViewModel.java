package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.ui.SessionPrefs;
import app.view.BroadcastView;
import app.view.FolderChatView;
import app.view.FolderRoomView;
import app.view.LiveChatView;
import app.view.PollView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Live-class polls, live chats, recorded-class comments, the admin chat, broadcasts and
 * folder-course chat rooms in the Realtime Database. A poll node holds
 * poll_config and active_poll_data; each user's picks go under poll_votes/<poll>/<created_at>,
 * the scores under poll_leaderboard/<poll>.
 */
public class FirebaseViewModel extends ViewModel {
    private final Map<String, ValueEventListener> listeners = new HashMap<>();
    private final Map<String, DatabaseReference> listenedNodes = new HashMap<>();

    private static DatabaseReference node(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** Reads path once and hands its snapshot to read. */
    private static void readOnce(String path, Consumer<DataSnapshot> read) {
        node(path).addListenerForSingleValueEvent(new Listener(read));
    }

    private static Map<String, Object> activePoll(DataSnapshot poll) {
        Map<String, Object> value = (Map<String, Object>) poll.getValue();
        return value == null ? null : (Map<String, Object>) value.get("active_poll_data");
    }

    /** Follows path: each change reaches read until the listener under key is removed. */
    private void listen(String key, String path, Consumer<DataSnapshot> read) {
        removeListener(key);
        DatabaseReference ref = node(path);
        listenedNodes.put(key, ref);
        listeners.put(key, ref.addValueEventListener(new Listener(read)));
    }

    private void removeListener(String key) {
        ValueEventListener listener = listeners.remove(key);
        DatabaseReference ref = listenedNodes.remove(key);
        if (listener != null && ref != null) {
            ref.removeEventListener(listener);
        }
    }

    /**
     * Follows the poll node: every change reaches onPollSubmitted, with updateTimer set when the
     * active poll itself changed (a new poll or a new duration) rather than only its config.
     */
    public void getLiveClassPoll(PollView pollView, String pollKey) {
        Object[] lastActivePoll = {null, null};
        listen(pollKey, pollKey, snapshot -> {
            HashMap<String, Object> pollData = (HashMap<String, Object>) snapshot.getValue();
            Object activePoll = pollData == null ? null : pollData.get("active_poll_data");
            boolean updateTimer = lastActivePoll[1] == null || !Objects.equals(activePoll, lastActivePoll[0]);
            lastActivePoll[0] = activePoll;
            lastActivePoll[1] = Boolean.TRUE;
            pollView.onPollSubmitted(pollData, updateTimer);
        });
    }

    public void removePollListener(String pollKey) {
        removeListener(pollKey);
    }

    /** Hands the user's picks in the active poll to setPollIds; an empty list when none were made. */
    public void getSavedPollOptions(PollView pollView, String pollKey) {
        readOnce(pollKey, poll -> {
            Map<String, Object> activePoll = activePoll(poll);
            if (activePoll == null) {
                pollView.setPollIds(new ArrayList<>());
                return;
            }
            readOnce("poll_votes/" + pollKey + "/" + activePoll.get("created_at") + "/" + SessionPrefs.getInstance().getUserId(), saved -> {
                List<Long> picks = (List<Long>) saved.getValue();
                pollView.setPollIds(picks == null ? new ArrayList<>() : picks);
            });
        });
    }

    /**
     * Records the user's picks in the poll created at pollCreatedAt, and scores each pick that is
     * one of the correct answers on the leaderboard.
     */
    public void updateVotes(String pollKey, ArrayList<Long> selectedOptions, ArrayList<String> selectedTexts,
                            ArrayList<Object> correctAnswers, String pollType, long pollCreatedAt) {
        SessionPrefs prefs = SessionPrefs.getInstance();
        String userVotes = "poll_votes/" + pollKey + "/" + pollCreatedAt + "/" + prefs.getUserId();
        readOnce(userVotes, saved -> {
            ArrayList<Long> picks = saved.exists() && !"single_correct".equals(pollType)
                    ? (ArrayList<Long>) saved.getValue() : new ArrayList<>();
            picks.addAll(selectedOptions);
            node(userVotes).setValue(picks);
        });
        if (correctAnswers == null || correctAnswers.isEmpty()) {
            return;
        }
        long correct = selectedTexts.stream().filter(correctAnswers::contains).count();
        String leaderPath = "poll_leaderboard/" + pollKey + "/" + prefs.getUserId();
        readOnce(leaderPath, saved -> {
            PollLeaderboardModel leader = saved.exists() ? saved.getValue(PollLeaderboardModel.class) : new PollLeaderboardModel();
            leader.setName(prefs.getName());
            leader.setScore(leader.getScore() + correct);
            node(leaderPath).setValue(leader);
        });
    }

    /** Counts every user's picks in the active poll once: totalOptions and option_0 .. option_{n-1}. */
    public void getPollVotes(PollView pollView, String pollKey) {
        readOnce(pollKey, poll -> {
            Map<String, Object> activePoll = activePoll(poll);
            if (activePoll == null) {
                return;
            }
            List<?> options = (List<?>) activePoll.get("options");
            int totalOptions = options == null ? 0 : options.size();
            readOnce("poll_votes/" + pollKey + "/" + activePoll.get("created_at"), votes -> {
                HashMap<String, Object> result = new HashMap<>();
                result.put("totalOptions", totalOptions);
                for (int i = 0; i < totalOptions; i++) {
                    result.put("option_" + i, 0L);
                }
                for (DataSnapshot user : votes.getChildren()) {
                    for (Long option : (List<Long>) user.getValue()) {
                        result.computeIfPresent("option_" + option, (key, count) -> (Long) count + 1);
                    }
                }
                pollView.onPollUpdated(result);
            });
        });
    }

    /** Hands the ten best scores of the live class's polls to setLeaderboard, highest first. */
    public void getLeaderBoardList(String pollKey, PollView pollView, long pollCount) {
        readOnce("poll_leaderboard/" + pollKey, board -> {
            ArrayList<PollLeaderboardModel> leaders = new ArrayList<>();
            for (DataSnapshot leader : board.getChildren()) {
                leaders.add(leader.getValue(PollLeaderboardModel.class));
            }
            leaders.sort((first, second) -> Long.compare(second.getScore(), first.getScore()));
            pollView.setLeaderboard(new ArrayList<>(leaders.subList(0, Math.min(10, leaders.size()))));
        });
    }

    /** Adds the user's message to the live class chat at node, as sent now. */
    public void sendLiveChat(String node, String message) {
        SessionPrefs prefs = SessionPrefs.getInstance();
        node(node).push().setValue(new LiveChatModel(prefs.getUserId(), prefs.getName(), message, ServerValue.TIMESTAMP));
    }

    /** Follows the live class chat at node: every change hands all its messages, oldest first. */
    public void getLiveChats(LiveChatView chatView, String node) {
        listenList("chat:" + node, node, LiveChatModel.class, chatView::setChatMessages);
    }

    /** Follows a recorded class's comments at node: every change hands them all, newest first. */
    public void getRecordedComments(String node, Consumer<List<RecordedCommentModel>> comments) {
        listen("comments:" + node, node, snapshot -> {
            List<RecordedCommentModel> list = new ArrayList<>();
            for (DataSnapshot comment : snapshot.getChildren()) {
                list.add(0, comment.getValue(RecordedCommentModel.class));
            }
            comments.accept(list);
        });
    }

    /** Adds a comment under a recorded class's node. */
    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        node(node).push().setValue(comment);
    }

    /** Follows the children of path, read as type in key order: each change hands the whole list on. */
    private <T> void listenList(String key, String path, Class<T> type, Consumer<List<T>> read) {
        listen(key, path, snapshot -> {
            List<T> items = new ArrayList<>();
            for (DataSnapshot child : snapshot.getChildren()) {
                items.add(child.getValue(type));
            }
            read.accept(items);
        });
    }

    private static String adminChat() {
        return "admin_chat/" + SessionPrefs.getInstance().getUserId();
    }

    /** Follows the user's chat with the admin, which the admin reads and answers at the same node. */
    public void getAdminChat(Consumer<List<AUUIChatModel>> messages) {
        listenList("admin_chat", adminChat(), AUUIChatModel.class, messages);
    }

    /** Sends the user's message of this type (text or audio) to the admin. */
    public void sendAdminChat(String type, String url, String text) {
        AUUIChatModel message = new AUUIChatModel();
        message.setType(type);
        message.setUrl(url);
        message.setUserComment(text);
        message.setSender(SessionPrefs.getInstance().getUserId());
        node(adminChat()).push().setValue(message);
    }

    /** Follows the admin's broadcasts. */
    public void getBroadcasts(BroadcastView view) {
        listenList("broadcasts", "broadcasts", BroadcastModel.class, view::setBroadcasts);
    }

    /** Follows a folder course's chat rooms. */
    public void getChatRooms(FolderRoomView view, String courseId) {
        listen("rooms", "folder_chat/" + courseId + "/rooms", snapshot -> {
            List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
            for (DataSnapshot child : snapshot.getChildren()) {
                FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
                room.setId(child.getKey());
                rooms.add(room);
            }
            view.setChatRooms(rooms);
        });
    }

    /**
     * Follows a room: whether its chat is enabled, and its messages, the whole list first and
     * then the ones that arrive.
     */
    public void getRoomChat(FolderChatView view, String courseId, String roomId) {
        listen("room", "folder_chat/" + courseId + "/rooms/" + roomId, snapshot -> {
            FolderCourseChatRoomModel room = snapshot.getValue(FolderCourseChatRoomModel.class);
            view.setChatEnabled(room != null && room.isChatEnabled());
        });
        int[] shown = {-1};
        listenList("messages", "folder_chat/" + courseId + "/messages/" + roomId, FolderCourseChatModel.class, messages -> {
            if (shown[0] < 0) {
                view.setChatList(messages);
            } else if (messages.size() > shown[0]) {
                view.appendChatList(messages.subList(shown[0], messages.size()));
            }
            shown[0] = messages.size();
        });
    }

    public void sendRoomChat(String courseId, String roomId, FolderCourseChatModel message) {
        message.setUserId(SessionPrefs.getInstance().getUserId());
        message.setUserName(SessionPrefs.getInstance().getName());
        node("folder_chat/" + courseId + "/messages/" + roomId).push().setValue(message);
    }

    @Override
    protected void onCleared() {
        for (String key : new ArrayList<>(listeners.keySet())) {
            removeListener(key);
        }
    }

    /** A value listener that hands each snapshot on and never hears a refusal. */
    private static final class Listener implements ValueEventListener {
        private final Consumer<DataSnapshot> read;

        Listener(Consumer<DataSnapshot> read) {
            this.read = read;
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            read.accept(snapshot);
        }

        @Override
        public void onCancelled(DatabaseError error) {
        }
    }
}
