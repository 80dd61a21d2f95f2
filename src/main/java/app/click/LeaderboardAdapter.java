/*
 * Shows a poll leaderboard from a list held as passed, ranking rows by their position in it. Each
 * row gets a rank label, then either the entry's name and score or, for a null entry, placeholder
 * text. The holder finds its three text views once, when it is created.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PollLeaderboardModel;

import java.util.List;

/** Rows of a live-poll leaderboard: rank, name and score; a null entry is an empty place. */
public final class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderViewHolder> {
    public final List<PollLeaderboardModel> leaders;

    public static final class LeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView rank;
        public final TextView name;
        public final TextView score;

        public LeaderViewHolder(View view) {
            super(view);
            this.rank = view.findViewById(R.id.leaderboard_rank);
            this.name = view.findViewById(R.id.leaderboard_name);
            this.score = view.findViewById(R.id.leaderboard_score);
        }
    }

    public LeaderboardAdapter(List<PollLeaderboardModel> leaders) {
        this.leaders = leaders;
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    @Override
    public LeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_leaderboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaderViewHolder holder, int position) {
        PollLeaderboardModel leader = leaders.get(position);
        // Rank is position plus one with a trailing dot: position 0 shows "1.", position 9 shows
        // "10.".
        holder.rank.setText((position + 1) + ".");
        // A null entry keeps its rank but shows "-" and an empty score; both texts are set in each
        // branch so a recycled row never keeps an earlier leader's values.
        if (leader == null) {
            holder.name.setText("-");
            holder.score.setText("");
        } else {
            holder.name.setText(leader.getName());
            // The score is turned into text with String.valueOf, e.g. a score of 42 shows as "42".
            holder.score.setText(String.valueOf(leader.getScore()));
        }
    }
}
