package app.view;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

/** The view that shows a course's test series, or that the network failed. */
public interface TestSeriesListener extends BaseView {
    void showNoNetwork();

    void showTestSeries(List<CourseTestSeriesDataModel> list);
}
