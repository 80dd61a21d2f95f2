package app.click;

import android.content.Context;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;

/**
 * A course's test PDFs; a tap opens the PDF or the OMR test, its result or its resumed sheet.
 */
public class ChoiceAdapter {
    public final Context context;
    public final String courseId;
    public final Listener listener;
    public Object options;

    public ChoiceAdapter(Context context, String courseId, Listener listener) {
        this.context = context;
        this.courseId = courseId;
        this.listener = listener;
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
