package app.click;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.text.SimpleDateFormat;

/**
 * Test rows of a test series; a tapped test starts, resumes or shows its result.
 */
public final class TestTitleAdapter {
    public final Activity activity;
    public final TestTitleListener listener;
    public final String courseId;
    public final TestSeriesViewModel testSeriesViewModel;
    public final SimpleDateFormat dateFormat;
    public final Long currentTime;

    public TestTitleAdapter(Activity activity, TestTitleListener listener, String courseId,
                            TestSeriesViewModel testSeriesViewModel, SimpleDateFormat dateFormat, Long currentTime) {
        this.activity = activity;
        this.listener = listener;
        this.courseId = courseId;
        this.testSeriesViewModel = testSeriesViewModel;
        this.dateFormat = dateFormat;
        this.currentTime = currentTime;
    }

    /** Told when a test is about to start. */
    public interface TestTitleListener {
        void onTestStart();
    }

    /** The views of one test row. */
    public static final class TestTitleRowBinding {
        public final View root;
        public final View ckbTestQuestionsPdf;

        public TestTitleRowBinding(View root, View ckbTestQuestionsPdf) {
            this.root = root;
            this.ckbTestQuestionsPdf = ckbTestQuestionsPdf;
        }
    }

    /** One test row. */
    public static final class TestTitleViewHolder extends RecyclerView.ViewHolder {
        public final TestTitleRowBinding binding;

        public TestTitleViewHolder(TestTitleRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
