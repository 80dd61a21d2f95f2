package app.click;

import android.content.Context;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

/**
 * A test series' PDF and OMR tests; a tap opens the PDF or the OMR test, its result or its resumed
 * sheet. courseId is the purchase state of the series ("1" bought).
 */
public class ChoiceAdapter extends RowAdapter<TestPdfModel> {
    public final Context context;
    public final String courseId;
    public final Listener listener;
    public Object options;

    public ChoiceAdapter(Context context, String courseId, Listener listener) {
        this.context = context;
        this.courseId = courseId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TestPdfModel test = items.get(position);
        holder.title.setText(test.getTitle());
        holder.subtitle.setText("omr".equalsIgnoreCase(test.getType()) ? R.string.omr_test : R.string.pdf_test);
        holder.itemView.setOnClickListener(new MultiClickListener(this, test, 22));
    }

    /** The test screen: knows the user's OMR attempts and opens tests, results and resumed sheets. */
    public interface Listener {
        boolean isAttempted(TestPdfModel test);

        TestOmrModel getAttempt(TestPdfModel test);

        void setStatus(TestOmrTestStatus status);

        void openOmrResult(TestPdfModel test);

        void resumeOmr(TestPdfModel test);

        void openTest(TestPdfModel test, boolean fromStart);
    }
}
