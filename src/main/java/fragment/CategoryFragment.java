/*
 * Builds its own RecyclerView in code instead of inflating a layout. Once the view exists it
 * requests the Google Drive course categories and fills the list with a CourseCategoryAdapter,
 * passing itself as the CategoryHost that handles taps. Every kind of failure ends as a toast,
 * shown only while the fragment still has a context.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseCategoriesModel;

import adapter.CourseCategoryAdapter;
import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course categories of the Google Drive courses (get/gdcoursecategories_by_id); a tap opens that category's courses.
 */
public class CategoryFragment extends Fragment implements CourseCategoryAdapter.CategoryHost {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is the fragment's whole view, so onViewCreated can cast the view straight back
        // to RecyclerView.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) view;
        // The request starts once the view exists, so the callback has a list to fill. It runs
        // again each time the view is recreated.
        ApiConfig.getApi().getGDCourseCategorieId().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                CourseCategoriesModel body = response.body();
                // A missing body, a body status other than 200 and missing data all count as
                // failure, so an HTTP 200 alone is not enough.
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    // The answer may arrive after the fragment has detached. getContext is then
                    // null and the toast is skipped.
                    if (getContext() != null) {
                        // A missing body is reported as no connection, while a body with a bad
                        // status shows the server's message.
                        Toast.makeText(getContext(), body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Replaces any adapter set earlier. This fragment receives the category taps as
                // the adapter's host.
                list.setAdapter(new CourseCategoryAdapter(body.getData(), CategoryFragment.this));
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
