package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import app.ui.fragment.SubjectiveResponseFragment;
import app.ui.fragment.SubjectiveResultFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's attempt of the selected subjective test: fetches it, then shows the result PDF and the
 * response PDF entries.
 */
public class TestSubjectiveActivity extends AppCompatActivity {
    public TestSeriesViewModel viewModel;
    public TestSubjectiveResultModel resultModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        String testId = viewModel.getSelectedTestSubjective().getId();
        ApiConfig.getApi().getRTestsSubjectiveResponseResultModel(SessionPrefs.getInstance().getUserId(), testId).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                TestSubjectiveResponseResultModel body = response.body();
                if (body != null && body.getData() != null && !body.getData().isEmpty()) {
                    resultModel = body.getData().get(0);
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.result_container, new SubjectiveResultFragment())
                        .replace(R.id.response_container, new SubjectiveResponseFragment())
                        .commit();
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                Toast.makeText(TestSubjectiveActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
