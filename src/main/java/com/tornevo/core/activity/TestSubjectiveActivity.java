/*
 * Shows one subjective test selected earlier in TestSeriesViewModel, in one of two states
 * depending on whether the user already has an attempt on record. refresh asks the server for the
 * user's attempts. setSubjectiveCount then either shows the question-paper panel, or hides it and
 * fills the result and response containers with fragments. An upload runs from the picker's result
 * through uploadAnswer on a background thread to postAnswer on the UI thread. A successful post
 * calls refresh again, which moves the screen to the result state.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.io.IOException;

import app.listeners.MainActivity2;
import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import app.ui.fragment.SubjectiveResponseFragment;
import app.ui.fragment.SubjectiveResultFragment;
import app.view.SubjectiveTestView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The selected subjective test: with no attempt of the user's, its question paper and the upload of
 * the answer (post/postsubjectivetest); with one, the result and the response of the attempt.
 */
public class TestSubjectiveActivity extends MainActivity2 implements SubjectiveTestView {
    public TestSeriesViewModel viewModel;
    /**
     * Set by refresh to the first attempt in the response, or to null when the list is empty or
     * missing.
     */
    public TestSubjectiveResultModel resultModel;
    /**
     * Registered in onCreate, before the activity starts, as the activity result API requires; the
     * buttons launch it later.
     */
    public ActivityResultLauncher<Intent> answerPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.subjective_title)).setText(viewModel.getSelectedTestSubjective().getTitle());
        answerPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // An upload starts only for an OK result that carries a content Uri; a cancelled pick
            // does nothing.
            if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                uploadAnswer(result.getData().getData());
            }
        });
        // The first fetch decides which state the screen opens in.
        refresh();
    }

    /** Fetches the user's attempt of the test. */
    @Override
    public void refresh() {
        String testId = viewModel.getSelectedTestSubjective().getId();
        ApiConfig.getApi().getRTestsSubjectiveResponseResultModel(SessionPrefs.getInstance().getUserId(), testId).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                TestSubjectiveResponseResultModel body = response.body();
                // Any status other than 200 counts as a failure and shows the server's message; a
                // null body is reported as no connection.
                if (body == null || body.getStatus() != 200) {
                    showToast(body == null ? getString(R.string.no_internet_connection) : body.getMessage());
                    return;
                }
                // A null data list counts as empty, so count is 0 and the question paper shows;
                // with three attempts count is 3 and only the first is kept.
                int count = body.getData() == null ? 0 : body.getData().size();
                resultModel = count == 0 ? null : body.getData().get(0);
                setSubjectiveCount(count);
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                showToast(getString(R.string.no_internet_connection));
            }
        });
    }

    /** With no attempt the test shows; with one, its result and response. */
    @Override
    public void setSubjectiveCount(int count) {
        if (count == 0) {
            showSubjectiveTest(viewModel.getSelectedTestSubjective());
            return;
        }
        // The question panel is hidden so that only the result and response fragments show.
        findViewById(R.id.subjective_test).setVisibility(View.GONE);
        // replace swaps out any fragment already in each container, so a refresh after an upload
        // does not stack copies.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.result_container, new SubjectiveResultFragment())
                .replace(R.id.response_container, new SubjectiveResponseFragment())
                .commit();
    }

    /** The question paper opens in the viewer; the answer is a PDF the user picks. */
    @Override
    public void showSubjectiveTest(TestSubjectiveModel test) {
        findViewById(R.id.subjective_test).setVisibility(View.VISIBLE);
        // The listeners capture this test object, so a later call with another test rebinds both
        // buttons.
        findViewById(R.id.question_paper).setOnClickListener(v -> startActivity(new Intent(this, PdfViewerActivity.class)
                .putExtra("url", test.getQuestionPdfLink())
                .putExtra("title", test.getTitle())));
        findViewById(R.id.upload_answer).setOnClickListener(v ->
                answerPicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")));
    }

    /** Uploads the picked file, then sends its address as the answer. */
    private void uploadAnswer(Uri uri) {
        // Reading the stream and uploading run off the main thread; both UI follow-ups are posted
        // back with runOnUiThread.
        new Thread(() -> {
            try {
                // openInputStream can throw FileNotFoundException, which the IOException catch
                // also handles.
                String link = ImageHelperViewModel.upload(ImageHelperViewModel.read(getContentResolver().openInputStream(uri)), ".pdf", "application/pdf");
                runOnUiThread(() -> postAnswer(link));
            } catch (IOException e) {
                // Falls back to the no-connection text when the exception carries no message.
                runOnUiThread(() -> showToast(e.getMessage() == null ? getString(R.string.no_internet_connection) : e.getMessage()));
            }
        }).start();
    }

    private void postAnswer(String link) {
        TestSubjectivePostRequestModel answer = new TestSubjectivePostRequestModel(SessionPrefs.getInstance().getUserId(),
                viewModel.getSelectedTestSubjective().getId(), link);
        ApiConfig.getApi().postSubjectiveTestV2(answer).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                showToast(body == null ? getString(R.string.no_internet_connection) : body.getMessage());
                // Only status 200 fetches again and so moves to the result view; any other status
                // leaves the upload panel up for another try.
                if (body != null && body.getStatus() == 200) {
                    refresh();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                showToast(getString(R.string.no_internet_connection));
            }
        });
    }
}
