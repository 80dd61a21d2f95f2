/*
 * Binds a mixed list. A null entry is a loading placeholder, and a TestSubjectiveModel opens its
 * subjective result through TestView. A TestTitleModel with only a PDF url is handed to the parent
 * TestAdapter. Any other TestTitleModel gets its title, an activated PDF view and a
 * SwitchClickListener tap. Attempted and completed tests also show a view-result action. Rows are
 * created as TestTitleViewHolder so the bind step can cast to reach that binding.
 */
package app.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.text.SimpleDateFormat;

import app.listeners.SwitchClickListener;
import app.view.TestView;

/**
 * Test rows of a test series: a tapped test starts, resumes or shows its result, a finished one
 * offers its result, a PDF test opens its PDF and a subjective test opens its attempt.
 */
public final class TestTitleAdapter extends TestAdapter {
    public final Activity activity;
    public final TestTitleListener listener;
    public final String courseId;
    public final TestSeriesViewModel testSeriesViewModel;
    public final SimpleDateFormat dateFormat;
    public final Long currentTime;
    public final TestView testView;

    /** courseId is the purchase state of the series ("1" bought, "0" or null not). */
    public TestTitleAdapter(Activity activity, TestTitleListener listener, String courseId,
                            TestSeriesViewModel testSeriesViewModel, SimpleDateFormat dateFormat, Long currentTime, TestView testView) {
        super(activity, courseId);
        this.activity = activity;
        this.listener = listener;
        this.courseId = courseId;
        this.testSeriesViewModel = testSeriesViewModel;
        this.dateFormat = dateFormat;
        this.currentTime = currentTime;
        this.testView = testView;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = RowHolder.inflate(parent);
        // The row_share view becomes the binding's ckbTestQuestionsPdf, which the bind step
        // activates for question-based tests.
        return new TestTitleViewHolder(new TestTitleRowBinding(view, view.findViewById(R.id.row_share)));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        // Holders are recycled, so the action is hidden first and shown again only for a finished
        // test; otherwise a reused row could keep an earlier row's result button.
        holder.action.setVisibility(View.GONE);
        if (item == null) {
            holder.title.setText(R.string.loading);
            // Clearing the listener keeps a reused placeholder row from acting on the item it
            // showed before.
            holder.itemView.setOnClickListener(null);
        } else if (item instanceof TestSubjectiveModel) {
            TestSubjectiveModel subjective = (TestSubjectiveModel) item;
            holder.title.setText(subjective.getTitle());
            holder.itemView.setOnClickListener(v -> testView.showSubjectiveResult(subjective));
        } else {
            TestTitleModel test = (TestTitleModel) item;
            // A test with a PDF url but no question url is bound by the parent TestAdapter, and
            // this method returns before changing anything else. A test with both urls stays here.
            if (test.getTestQuestionUrl() == null && test.getPdfUrl() != null) {
                super.onBindViewHolder(holder, position);
                return;
            }
            holder.title.setText(test.getTitle());
            ((TestTitleViewHolder) holder).binding.ckbTestQuestionsPdf.setActivated(true);
            // The tap goes to SwitchClickListener with this adapter, the test and the holder,
            // tagged 21.
            holder.itemView.setOnClickListener(new SwitchClickListener(this, test, holder, 21));
            // Both flags must hold; an attempted but unfinished test gets no result button.
            if (test.isAttempted() && test.isCompleted()) {
                holder.action.setVisibility(View.VISIBLE);
                holder.action.setText(R.string.view_result);
                holder.action.setOnClickListener(v -> testView.showTestTitle(test));
            }
        }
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
    public static final class TestTitleViewHolder extends RowHolder {
        public final TestTitleRowBinding binding;

        public TestTitleViewHolder(TestTitleRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
