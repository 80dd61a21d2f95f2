package app.ui.fragment;

import android.content.Intent;

import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.click.TestSeriesAdapter2;
import app.view.TestSeriesView;

/**
 * A list of test series: a tapped series is selected and its subjects open; a shared series goes
 * out as a link.
 */
public abstract class TestSeriesFragment extends CheckoutFragment implements TestSeriesView, TestSeriesAdapter2.TestSeriesClickListener {
    public TestSeriesViewModel viewModel;

    /** Opens a picked test series. */
    public void openSeries(TestSeriesModel testSeries) {
        showTestSeries(testSeries);
        startActivity(new Intent(requireContext(), TestSeriesSubjectActivity.class));
    }

    @Override
    public void onSeriesLinkShared(DynamicLinkModel dynamicLinkModel) {
        showDynamicLink(dynamicLinkModel);
    }
}
