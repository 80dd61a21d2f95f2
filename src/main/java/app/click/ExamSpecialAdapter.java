/*
 * Shows exam-special entries as data-bound rows from the exam_special layout. Each bind hands the
 * model to the generated binding, and the tap goes to a ClickDispatcher built from the row's
 * holder and 15. The holder keeps its adapter, so tap handling can reach the listener and the list
 * through it.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

import app.listeners.ClickDispatcher;
import app.ui.binding.ExamSpecialBinding;
import app.ui.binding.ExamSpecialBindingImpl;

/**
 * Exam-special videos; tapping one hands it to the listener.
 */
public class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ViewHolder> {
    public final List<ExamSpecialModel> exams;
    public final ExamSpecialListener listener;

    public ExamSpecialAdapter(List<ExamSpecialModel> exams, ExamSpecialListener listener) {
        this.exams = exams;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter is passed into each holder so the holder can reach the listener when a row
        // is tapped.
        return new ViewHolder(this, new ExamSpecialBindingImpl(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_special, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setModel(exams.get(position));
        // Applies the new model at once instead of on the next frame, so a recycled row never
        // draws its previous exam's data.
        holder.binding.executePendingBindings();
        // Built from the holder, not the position, so the dispatcher can look up the holder's
        // current row when it runs.
        holder.binding.getRoot().setOnClickListener(new ClickDispatcher(holder, 15));
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /**
     * Receives the exam-special video the user chose.
     */
    public interface ExamSpecialListener {
        void onExamSpecialClicked(ExamSpecialModel exam);
    }

    /**
     * One exam-special row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets click handling reach the adapter's listener and list from the holder alone.
         */
        public final ExamSpecialAdapter parent;
        public final ExamSpecialBinding binding;

        public ViewHolder(ExamSpecialAdapter parent, ExamSpecialBinding binding) {
            super(binding.getRoot());
            this.parent = parent;
            this.binding = binding;
        }
    }
}
