/*
 * Draws the OMR sheet straight from the test model's attempt list, one row per attempt. Each row
 * has a 1-based question number and optionCount lettered bubbles, rebuilt on each bind. Row taps
 * go to a MultiClickListener of kind 21 that holds this adapter, which exposes the activity as its
 * AttemptListener.
 */
package app.click;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;

/**
 * The OMR answer sheet: one row per question with its option bubbles, the saved option filled; a
 * tapped row goes to the listener, the sheet's screen.
 */
public final class OmrAnswerSheetAdapter extends RecyclerView.Adapter<OmrAnswerSheetAdapter.ViewHolder> {
    public final TestOmrModel testOmrModel;
    public final int optionCount;
    public final TestOmrMainActivity activity;
    public final AttemptListener listener;

    /** Told which answer row was picked. */
    public interface AttemptListener {
        void onAttemptSelected(TestOmrAttemptModel attempt);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionNumber;
        public final LinearLayout optionContainer;

        public ViewHolder(View view) {
            super(view);
            this.questionNumber = view.findViewById(R.id.question_number);
            this.optionContainer = view.findViewById(R.id.option_container);
        }
    }

    public OmrAnswerSheetAdapter(TestOmrModel testOmrModel, int optionCount, TestOmrMainActivity activity) {
        this.testOmrModel = testOmrModel;
        this.optionCount = optionCount;
        this.activity = activity;
        // The activity is stored as the listener too, so TestOmrMainActivity must be an
        // AttemptListener for this to compile.
        this.listener = activity;
    }

    @Override
    public int getItemCount() {
        // The count is read from the model each time, so the sheet follows that list after a
        // notify.
        return testOmrModel.getTestAttempt().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_answer_sheet_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestOmrAttemptModel attempt = testOmrModel.getTestAttempt().get(position);
        // Positions start at 0, so the first row reads "1".
        holder.questionNumber.setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new MultiClickListener(this, attempt, 21));
        // Recycled rows still hold the previous question's bubbles, so they are cleared before new
        // ones are added.
        holder.optionContainer.removeAllViews();
        for (int i = 0; i < optionCount; i++) {
            // Option i is the letter 'A' plus i, so four options give A, B, C and D.
            String option = String.valueOf((char) ('A' + i));
            TextView optionView = new TextView(activity);
            optionView.setText(option);
            optionView.setGravity(Gravity.CENTER);
            // A bubble is filled only when the attempt state is ATTEMPTED and its letter equals
            // the saved option. A matching option in any other state stays unfilled.
            if (attempt.getState() == TestOmrAttemptState.ATTEMPTED && option.equals(attempt.getOptionSelected())) {
                optionView.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            }
            // Width 0 with weight 1 splits the row evenly. With four options, each bubble gets a
            // quarter.
            holder.optionContainer.addView(optionView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
