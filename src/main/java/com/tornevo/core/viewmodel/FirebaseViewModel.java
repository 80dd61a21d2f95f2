package com.tornevo.core.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.ui.SessionPrefs;
import app.view.PollView;

import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Live-class poll nodes (the poll, each user's picks, vote counts and the leaderboard), held in
 * memory in place of the Realtime Database.
 */
public class FirebaseViewModel extends ViewModel {
    private static final Map<String, MutableLiveData<HashMap<String, Object>>> polls = new HashMap<>();
    private static final Map<String, HashMap<String, Long>> votes = new HashMap<>();
    private static final Map<String, ArrayList<Long>> savedOptions = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, PollLeaderboardModel>> leaderboards = new HashMap<>();
    private final Map<String, Observer<HashMap<String, Object>>> pollObservers = new HashMap<>();
    private static final Map<String, ArrayList<RecordedCommentModel>> recordedComments = new HashMap<>();

    private static MutableLiveData<HashMap<String, Object>> pollNode(String pollKey) {
        MutableLiveData<HashMap<String, Object>> node = polls.get(pollKey);
        if (node == null) {
            node = new MutableLiveData<>();
            polls.put(pollKey, node);
        }
        return node;
    }

    /** Writes a live class's poll node (poll_config and active_poll_data), as the class's host does. */
    public static void publishPoll(String pollKey, HashMap<String, Object> pollData) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pollNode(pollKey).setValue(pollData);
        } else {
            pollNode(pollKey).postValue(pollData);
        }
    }

    private static Map<String, Object> activePoll(String pollKey) {
        HashMap<String, Object> poll = pollNode(pollKey).getValue();
        return poll == null ? null : (Map<String, Object>) poll.get("active_poll_data");
    }

    /**
     * Follows the poll node: every change reaches onPollSubmitted, with updateTimer set when the
     * active poll itself changed (a new poll or a new duration) rather than only its config.
     */
    public void getLiveClassPoll(PollView pollView, String pollKey) {
        Observer<HashMap<String, Object>> observer = new Observer<HashMap<String, Object>>() {
            private boolean delivered;
            private Object lastActivePoll;

            @Override
            public void onChanged(HashMap<String, Object> pollData) {
                Object activePoll = pollData == null ? null : pollData.get("active_poll_data");
                boolean updateTimer = !delivered || !Objects.equals(activePoll, lastActivePoll);
                delivered = true;
                lastActivePoll = activePoll == null ? null : new HashMap<>((Map<String, Object>) activePoll);
                pollView.onPollSubmitted(pollData, updateTimer);
            }
        };
        removePollListener(pollKey);
        pollObservers.put(pollKey, observer);
        pollNode(pollKey).observeForever(observer);
    }

    public void removePollListener(String pollKey) {
        Observer<HashMap<String, Object>> observer = pollObservers.remove(pollKey);
        if (observer != null) {
            pollNode(pollKey).removeObserver(observer);
        }
    }

    /** Hands the user's picks in the active poll to setPollIds; an empty list when none were made. */
    public void getSavedPollOptions(PollView pollView, String pollKey) {
        Map<String, Object> activePoll = activePoll(pollKey);
        ArrayList<Long> saved = activePoll == null ? null
                : savedOptions.get(pollKey + "/" + activePoll.get("created_at") + "/" + SessionPrefs.getInstance().getUserId());
        pollView.setPollIds(saved == null ? new ArrayList<>() : new ArrayList<>(saved));
    }

    /**
     * Records the user's picks in the poll created at pollCreatedAt, counts them, and scores each
     * pick that is one of the correct answers on the leaderboard.
     */
    public void updateVotes(String pollKey, ArrayList<Long> selectedOptions, ArrayList<String> selectedTexts,
                            ArrayList<Object> correctAnswers, String pollType, long pollCreatedAt) {
        SessionPrefs prefs = SessionPrefs.getInstance();
        String poll = pollKey + "/" + pollCreatedAt;

        String userKey = poll + "/" + prefs.getUserId();
        ArrayList<Long> saved = savedOptions.get(userKey);
        if (saved == null || "single_correct".equals(pollType)) {
            saved = new ArrayList<>();
            savedOptions.put(userKey, saved);
        }
        saved.addAll(selectedOptions);

        HashMap<String, Long> counts = votes.get(poll);
        if (counts == null) {
            counts = new HashMap<>();
            votes.put(poll, counts);
        }
        for (Long option : selectedOptions) {
            String key = "option_" + option;
            Long count = counts.get(key);
            counts.put(key, count == null ? 1L : count + 1);
        }

        if (correctAnswers != null && !correctAnswers.isEmpty()) {
            LinkedHashMap<String, PollLeaderboardModel> board = leaderboards.get(pollKey);
            if (board == null) {
                board = new LinkedHashMap<>();
                leaderboards.put(pollKey, board);
            }
            PollLeaderboardModel leader = board.get(prefs.getUserId());
            if (leader == null) {
                leader = new PollLeaderboardModel();
                leader.setName(prefs.getName());
                board.put(prefs.getUserId(), leader);
            }
            for (String text : selectedTexts) {
                if (correctAnswers.contains(text)) {
                    leader.setScore(leader.getScore() + 1);
                }
            }
        }
    }

    /** Reads the vote counts of the active poll once: totalOptions and option_0 .. option_{n-1}. */
    public void getPollVotes(PollView pollView, String pollKey) {
        Map<String, Object> activePoll = activePoll(pollKey);
        if (activePoll == null) {
            return;
        }
        List<?> options = (List<?>) activePoll.get("options");
        int totalOptions = options == null ? 0 : options.size();
        HashMap<String, Long> counts = votes.get(pollKey + "/" + activePoll.get("created_at"));
        HashMap<String, Object> result = new HashMap<>();
        result.put("totalOptions", totalOptions);
        for (int i = 0; i < totalOptions; i++) {
            Long count = counts == null ? null : counts.get("option_" + i);
            result.put("option_" + i, count == null ? 0L : count);
        }
        pollView.onPollUpdated(result);
    }

    /** Hands the ten best scores of the live class's polls to setLeaderboard, highest first. */
    public void getLeaderBoardList(String pollKey, PollView pollView, long pollCount) {
        LinkedHashMap<String, PollLeaderboardModel> board = leaderboards.get(pollKey);
        ArrayList<PollLeaderboardModel> leaders = board == null ? new ArrayList<>() : new ArrayList<>(board.values());
        leaders.sort((first, second) -> Long.compare(second.getScore(), first.getScore()));
        pollView.setLeaderboard(new ArrayList<>(leaders.subList(0, Math.min(10, leaders.size()))));
    }

    /** Adds a comment under a recorded class's node. */
    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        ArrayList<RecordedCommentModel> comments = recordedComments.get(node);
        if (comments == null) {
            comments = new ArrayList<>();
            recordedComments.put(node, comments);
        }
        comments.add(comment);
    }
}
