package app.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recorded class rows; a tapped record is opened by the presenter.
 */
public final class RecordAdapter {
    public final boolean allowDownload;
    public final RecordPresenter presenter;

    public RecordAdapter(boolean allowDownload, RecordPresenter presenter) {
        this.allowDownload = allowDownload;
        this.presenter = presenter;
    }

    /** Opens a record by its quiz title id. */
    public interface RecordPresenter {
        void openRecord(String quizTitleId, boolean fromRecords);
    }

    /** One record row. */
    public final class QuizHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter outer = RecordAdapter.this;

        public QuizHolder(View itemView) {
            super(itemView);
        }
    }
}
