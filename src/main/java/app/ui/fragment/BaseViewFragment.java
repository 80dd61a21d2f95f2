package app.ui.fragment;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

import app.view.BaseView;

/**
 * A list fragment that answers its view model as a BaseView: a message shows as a toast while the
 * fragment is there; loading, empty, retry, dialog, course and order calls show nothing.
 */
public abstract class BaseViewFragment extends Fragment implements BaseView {
    @Override
    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void openCourse(CourseModel course, String id, String type) {
    }

    @Override
    public void showCustomOrder(Activity activity, CustomOrderModel order) {
    }

    @Override
    public void showDialog(String title, String message, int type, String apkUrl) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showRetry() {
    }
}
