/*
 * Binds fragment_custom_doubts. inflate builds the view tree, and the private constructor resolves
 * its widgets into final fields. These cover the exam and teacher pickers, the question box, an
 * image and audio attachment area, the post button, an empty-state text and the doubts list.
 * Callers reach the views through these fields and return getRoot from onCreateView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

/**
 * View binding of fragment_custom_doubts, the doubts (discussion) screen.
 */
public final class FragmentCustomDoubtsBinding {
    public final LinearLayout root;
    public final TextView doubtsHeading;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final EditText askQuestion;
    public final ImageView uploadedImage;
    public final LinearLayout audioLayout;
    public final TextView audioFileName;
    public final ImageView clearAudio;
    public final Button uploadImage;
    public final Button postDoubt;
    /**
     * Typed as a TextView, so the empty state is a single text view whose text can be set
     * directly.
     */
    public final TextView noDataLayout;
    public final RecyclerView doubtRecycler;

    private FragmentCustomDoubtsBinding(View view) {
        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        root = (LinearLayout) view;
        // Each lookup searches the whole tree below this view. A missing id leaves its field null
        // instead of failing.
        doubtsHeading = view.findViewById(R.id.doubts_heading);
        examLayout = view.findViewById(R.id.exam_layout);
        examSpinner = view.findViewById(R.id.exam_spinner);
        teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherSpinner = view.findViewById(R.id.teacher_spinner);
        askQuestion = view.findViewById(R.id.ask_question);
        uploadedImage = view.findViewById(R.id.uploaded_image);
        audioLayout = view.findViewById(R.id.audio_layout);
        audioFileName = view.findViewById(R.id.audio_file_name);
        clearAudio = view.findViewById(R.id.clear_audio);
        uploadImage = view.findViewById(R.id.upload_image);
        postDoubt = view.findViewById(R.id.post_doubt);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        doubtRecycler = view.findViewById(R.id.doubt_recycler);
    }

    /**
     * From a fragment's onCreateView, pass the container with attachToParent false, since the
     * fragment manager attaches the returned view itself.
     */
    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentCustomDoubtsBinding(inflater.inflate(R.layout.fragment_custom_doubts, parent, attachToParent));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
