/*
 * Shows a course's test series in a pull-to-refresh list and sends a tapped series to the matching
 * screen. onCreateView builds the view holder from three required children. onViewCreated reads
 * the course arguments, wires the adapter and asks the view model for the series; showTestSeries
 * fills the list and showNoNetwork swaps in the offline layout. A tap stores the purchase flag for
 * that series, selects it in the view model and requests its subjects. setSubjects then opens the
 * subject list for two or more subjects, or the test title screen otherwise, and a pull on the
 * refresh layout repeats the first fetch with the same course ID and folder flag.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.TestSeriesAdapter;
import app.prinovex.PaidStatusStore;
import app.view.TestSeriesListener;
import app.view.TestSeriesSubjectView;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.qadumq.rogwxgop.R;

import holder.FacultyViewHolder;
import logging.Logger2;
import views.ViewFinder;

import app.ui.AppUtils;

import java.util.List;

public final class CourseTestSeriesFragment extends CheckoutFragment implements TestSeriesListener, TestSeriesAdapter.TestSeriesItemListener, TestSeriesSubjectView {
    public static final int DEFAULT_INDEX = 0;
    public FacultyViewHolder binding;
    public TestSeriesAdapter adapter;
    
    public String isPurchased;
    public String courseId;
    public boolean isFolderCourse;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached; its root must be a
        // RelativeLayout because it is cast to one when the holder is built.
        View view = inflater.inflate(R.layout.course_test_series_layout, null, false);
        // tracks which required child was missing for the error message
        int missingId = R.id.no_network_layout;
        // Children are checked in order and missingId moves on before each lookup, so the
        // exception names the first absent child; for example, if only the recycler is missing,
        // the message names test_series_recycler.
        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
        if (noNetworkLayout != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefresh != null) {
                missingId = R.id.test_series_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_recycler);
                if (recyclerView != null) {
                    binding = new FacultyViewHolder((RelativeLayout) view, noNetworkLayout, swipeRefresh, recyclerView, 11);
                    return binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure while reading arguments, such as a missing arguments bundle
        // (requireArguments throws), is logged and sets courseId to "-1", so the fetch below still
        // runs with that ID; fields read before the failure keep their values.
        try {
            courseId = requireArguments().getString("courseid");
            requireArguments().getString("testid");
            isPurchased = requireArguments().getString("isPurchased");
            isFolderCourse = requireArguments().getBoolean("isFolderCourse", false);
        }catch(Exception e){
            Logger2.logException(e);
            courseId="-1";
        }

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        
        // The fragment is passed for both adapter constructor arguments.
        adapter = new TestSeriesAdapter(this, this);
        binding.third.setAdapter(adapter);

        binding.third.setHasFixedSize(true);
        binding.third.setLayoutManager(new LinearLayoutManager(context));

        // showTestSeries and showNoNetwork both stop the refresh spinner, so a pull-to-refresh
        // ends on either outcome.
        viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);

        binding.second.setOnRefreshListener(() -> viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse));
    }

    @Override
    public void onTestSeriesClicked(CourseTestSeriesDataModel course) {
        // The chosen series is recorded in the view model before its subjects are requested.
        viewModel.setSelectedCourseTestSeries(course);
        
        PaidStatusStore paidStatusStore = new PaidStatusStore(context);
        // A null purchase flag is saved as "0", and the entry is keyed by the series ID, so each
        // tapped series gets its own paid status.
        paidStatusStore.savePaidStatus(isPurchased!=null? isPurchased : "0", PaidStatusStore.PaidItemType.TestSeries, course.getId());
        
        viewModel.fetchTestSeriesSubject(this, course.getId());
    }


    @Override
    public void setSubjects(List<TestSeriesSubjectDataModel> list) {
        // Two or more subjects open the subject list with type "course"; exactly one goes straight
        // to the test title screen with that subject's ID; an empty list still opens the test
        // title screen but without a subjectId, and both title-screen cases pass testid -1.
        if (!AppUtils.isEmptyList(list) && list.size()>=2) {
            Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        } else if(!AppUtils.isEmptyList(list)){
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased",isPurchased);
            intent.putExtra("subjectId",list.get(0).getSubjectid());
            intent.putExtra("testid", -1);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased",isPurchased);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }

    }

    @Override
    public void showNoNetwork() {
        binding.second.setRefreshing(false);
        binding.third.setVisibility(View.GONE);
        binding.first.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> list) {
        binding.first.setVisibility(View.GONE);
        binding.third.setVisibility(View.VISIBLE);
        binding.second.setRefreshing(false);
        
        // The old items are cleared and the adapter notified before the new ones are added, so
        // each result replaces the list instead of adding to it, and a refresh with the same data
        // does not duplicate rows.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
