/*
 * Shows a poll's options, one row each, driven by three inputs: the option list, the user's
 * selection list and the vote totals. The setters replace these and refresh every row. The
 * selection list holds chosen option positions or a negative marker, which decides whether the
 * user has voted, whether voting is closed and what a tap may do. Vote shares show only after
 * setVoteCounts and stop showing after setVotesHidden.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.view.PollView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PrinoVexOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of a live-class poll: a tap votes through the PollView, and once the user has voted the
 * picks, the correct answers and (unless hidden) each option's share of the votes are shown.
 */
public final class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.OptionViewHolder> {
    public final PollView pollView;
    public final boolean singleChoice;
    public final boolean landscape;
    private List<PrinoVexOptionModel> options = new ArrayList<>();
    /**
     * Option positions are stored as Long values, matched against row positions in
     * onBindViewHolder.
     */
    private ArrayList<Long> selectedOptions = new ArrayList<>();
    private ArrayList<Long> voteCounts = new ArrayList<>();
    private long totalVotes;
    /**
     * Shares stay hidden until setVoteCounts supplies totals.
     */
    private boolean votesHidden = true;

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView optionText;
        public final ProgressBar voteProgress;
        public final TextView votePercent;

        public OptionViewHolder(View view) {
            super(view);
            this.optionText = view.findViewById(R.id.option_text);
            this.voteProgress = view.findViewById(R.id.vote_progress);
            this.votePercent = view.findViewById(R.id.vote_percent);
        }
    }

    public PollOptionAdapter(PollView pollView, boolean singleChoice, boolean landscape) {
        this.pollView = pollView;
        this.singleChoice = singleChoice;
        this.landscape = landscape;
    }

    /**
     * This returns the live list, so a caller's change is seen on the next bind.
     */
    public ArrayList<Long> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(ArrayList<Long> selectedOptions) {
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    public void setOptions(List<PrinoVexOptionModel> options, ArrayList<Long> selectedOptions) {
        this.options = options;
        this.selectedOptions = selectedOptions;
        notifyDataSetChanged();
    }

    public void setVoteCounts(long totalVotes, ArrayList<Long> voteCounts) {
        this.totalVotes = totalVotes;
        this.voteCounts = voteCounts;
        this.votesHidden = false;
        notifyDataSetChanged();
    }

    public void setVotesHidden() {
        this.votesHidden = true;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** -1 marks an open poll not voted on yet, -2 a poll whose voting is closed. */
    private boolean hasVoted() {
        for (Long option : selectedOptions) {
            if (option >= 0) {
                return true;
            }
        }
        return false;
    }

    private boolean votingClosed() {
        // Only the first entry is checked for the closed marker.
        return !selectedOptions.isEmpty() && selectedOptions.get(0) == -2L;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        PrinoVexOptionModel model = options.get(position);
        String text = String.valueOf(model.getOption());
        boolean voted = hasVoted();
        // The cast matters because contains with an int would box to Integer and never equal a
        // stored Long.
        boolean selected = selectedOptions.contains((long) position);
        holder.optionText.setText(text);

        // Zero is a fully transparent colour, so an unmarked row shows no background.
        int background = 0;
        // Once voted, an option with correct answers turns green-style if correct or wrong-style
        // if the user picked it. Before voting, or without correct answers, only the user's picks
        // are highlighted.
        if (voted && model.getCorrectAnswers() != null && !model.getCorrectAnswers().isEmpty()) {
            if (model.isCorrect()) {
                background = ContextCompat.getColor(holder.itemView.getContext(), R.color.poll_option_correct);
            } else if (selected) {
                background = ContextCompat.getColor(holder.itemView.getContext(), R.color.poll_option_wrong);
            }
        } else if (selected) {
            background = ContextCompat.getColor(holder.itemView.getContext(), R.color.poll_option_selected);
        }
        holder.itemView.setBackgroundColor(background);

        // Checking totalVotes first prevents a division by zero. The size check skips options that
        // have no count.
        if (voted && !votesHidden && totalVotes > 0 && position < voteCounts.size()) {
            // Integer division rounds down. For example, 1 vote of 3 gives 100 / 3 = 33 percent.
            int percent = (int) (voteCounts.get(position) * 100 / totalVotes);
            holder.votePercent.setText(percent + "%");
            holder.votePercent.setVisibility(View.VISIBLE);
            holder.voteProgress.setProgress(percent);
            // The landscape grid gives each option a narrow cell, so it shows the share as text only.
            holder.voteProgress.setVisibility(landscape ? View.GONE : View.VISIBLE);
        } else {
            holder.votePercent.setVisibility(View.GONE);
            holder.voteProgress.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            // The selected and voted values are captured at bind time, while the closed state is
            // read at tap time. So a picked row, or any row of a single-choice poll already voted,
            // ignores taps.
            if (votingClosed() || selected || (singleChoice && voted)) {
                return;
            }
            // The option is sent as its position in text form along with its label.
            pollView.showPollResult(String.valueOf(position), text);
        });
    }
}
