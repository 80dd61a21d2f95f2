/*
 * Shows a titled screen inside TestSubjectiveActivity. When that activity holds a result model,
 * the title becomes tappable and hands this fragment and the result to a DispatchClickListener of
 * kind 18. The view model comes from the activity scope, so it is the instance the activity and
 * sibling fragments share.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The user's response to the selected subjective test; tapping it opens the response PDF. */
public class SubjectiveResponseFragment extends Fragment {
    public TestSubjectiveActivity testSubjectiveActivity;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_titled_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        testSubjectiveActivity = (TestSubjectiveActivity) requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        TestSubjectiveResultModel result = testSubjectiveActivity.resultModel;
        TextView title = view.findViewById(R.id.title);
        title.setText(R.string.subjective_response);
        // With no result the title stays plain text and tapping it does nothing.
        if (result != null) {
            title.setOnClickListener(new app.click.DispatchClickListener(this, result, 18));
        }
    }
}
