/*
 * Course search against the API. performSearch optionally hides the keyboard, shows the progress
 * bar and posts the typed text as a SearchRequestModel. A good reply goes to setSearchResults,
 * which lists the course names in a plain ArrayAdapter and opens SliderCourseActivity for the
 * tapped course. Failed requests and refused replies end in a short toast.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainActivity2;
import app.listeners.SearchEditorActionListener;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.binding.SearchScreenBinding;
import app.view.CourseSearchView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course search: the keyboard's search action sends the typed text and lists the matching
 * courses by name; a course found opens on its course screen.
 */
public class SearchActivity extends MainActivity2 implements CourseSearchView {
    public SearchScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((EditText) binding.searchInput).setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    public void performSearch(boolean hideKeyboard) {
        if (hideKeyboard) {
            AppUtils.hideKeyboard(this);
        }
        // The bar is hidden again in both callbacks, so every finished request clears it.
        binding.progressBar.setVisibility(View.VISIBLE);
        String query = ((EditText) binding.searchInput).getText().toString();
        // The text is sent as typed, untrimmed and possibly empty.
        ApiConfig.getApi().searchCourse(new SearchRequestModel(query, 0)).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                binding.progressBar.setVisibility(View.GONE);
                SearchResponseModel body = response.body();
                // Three cases share one toast. A missing body shows the no-connection text; a
                // non-200 status or missing data shows the server's message.
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(SearchActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                setSearchResults(body.getData());
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(SearchActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setSearchResults(List<? extends CourseModel> courses) {
        // names follows courses index by index, so a click position picks the matching course.
        List<String> names = new ArrayList<>();
        for (CourseModel course : courses) {
            names.add(course.getCourseName());
        }
        ListView results = (ListView) binding.resultList;
        // Each call sets a new adapter and click listener, replacing the previous search's
        // results.
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        results.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SliderCourseActivity.class);
            // The course screen receives type "1", the picked course's id and is_notification
            // false.
            intent.putExtra("type", "1");
            intent.putExtra("id", courses.get(position).getId());
            intent.putExtra("is_notification", false);
            startActivity(intent);
        });
    }
}
