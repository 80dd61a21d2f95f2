/*
 * Shows a titled screen in TestSubjectiveActivity whose text depends on the activity's result
 * model. A result with a non-empty result PDF link shows the view-result label, and taps go to a
 * DispatchClickListener of kind 17 with this fragment and the result. A missing result or link
 * shows the declared-soon label and leaves the title with no tap action.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * The result of the user's attempt of the selected subjective test: once checked, tapping it opens
 * the checked result PDF; until then it says the result will be declared soon.
 */
public class SubjectiveResultFragment extends Fragment {
    public TestSubjectiveActivity testSubjectiveActivity;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_titled_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException under any other host activity.
        testSubjectiveActivity = (TestSubjectiveActivity) requireActivity();
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        TestSubjectiveResultModel result = testSubjectiveActivity.resultModel;
        TextView title = view.findViewById(R.id.title);
        // TextUtils.isEmpty treats null and an empty string alike, so a result without a link
        // counts as not checked.
        boolean checked = result != null && !TextUtils.isEmpty(result.getResultPdfLink());
        title.setText(checked ? R.string.view_result : R.string.result_would_be_declared_soon);
        if (checked) {
            title.setOnClickListener(new app.click.DispatchClickListener(this, result, 17));
        }
    }
}
