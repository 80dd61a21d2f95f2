package com.tornevo.core.viewmodel;

import com.tornevo.core.model.TestOmrTestStatus;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;

import app.ui.AppUtils;
import com.google.gson.reflect.TypeToken;
import java.util.HashMap;
import java.util.Map;


import com.google.gson.JsonObject;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;

/**
 * The OMR test in progress: the selected test PDF and its answer sheet, kept in the app
 * preferences so every OMR screen sees the same test, and the question being answered.
 */
public class TestOmrViewModel extends ViewModel {
    private TestPdfModel selectedTestPdfModel;
    private TestOmrModel testOMRModel;
    private int currentQuestion;

    public TestPdfModel getSelectedTestPdfModel() {
        if (selectedTestPdfModel == null) {
            selectedTestPdfModel = new Gson().fromJson(AppUtils.getAppPreferences(Appx.context).getString("SELECTED_TEST_PDF_MODEL", null), TestPdfModel.class);
        }
        return selectedTestPdfModel;
    }

    public TestOmrModel getTestOMRModel() {
        if (testOMRModel == null) {
            testOMRModel = new Gson().fromJson(AppUtils.getAppPreferences(Appx.context).getString("TEST_OMR_MODEL", null), TestOmrModel.class);
        }
        return testOMRModel;
    }

    /** Makes the sheet the one in progress and keeps it as the selected test PDF's sheet. */
    public void setTestOMRModel(TestOmrModel testOMRModel) {
        this.testOMRModel = testOMRModel;
        Map<String, TestOmrModel> sheets = new Gson().fromJson(AppUtils.getAppPreferences(Appx.context).getString("TEST_OMR_LIST", null), new TypeToken<HashMap<String, TestOmrModel>>() {
        }.getType());
        if (sheets == null) {
            sheets = new HashMap<>();
        }
        sheets.put(getSelectedTestPdfModel().getPdfUrl(), testOMRModel);
        AppUtils.getAppPreferences(Appx.context).edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOMRModel))
                .putString("TEST_OMR_LIST", new Gson().toJson(sheets)).apply();
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        selectedTestPdfModel = testPdfModel;
        AppUtils.getAppPreferences(Appx.context).edit().putString("SELECTED_TEST_PDF_MODEL", new Gson().toJson(testPdfModel)).apply();
    }

    public int getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    /**
     * Saves the current question (attempted when an option is marked), keeps the sheet and shows
     * the next question; the last question stays on screen.
     */
    public void saveAndNextQuestion(TestOmrMainActivity activity) {
        TestOmrModel model = getTestOMRModel();
        TestOmrAttemptModel attempt = model.getTestAttempt().get(currentQuestion);
        attempt.setState(AppUtils.isNullOrEmpty(attempt.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
        setTestOMRModel(model);
        if (currentQuestion < model.getTestAttempt().size() - 1) {
            currentQuestion++;
        }
        activity.showQuestion();
    }

    /** Keeps where the selected OMR test stands for the user. */
    public void setTestStatus(TestOmrTestStatus status) {
        AppUtils.getAppPreferences(Appx.context).edit().putString("TEST_OMR_STATUS", status.name()).apply();
    }

    /** Where the selected OMR test stands; a new test until a status is set. */
    public TestOmrTestStatus getTestStatus() {
        return TestOmrTestStatus.valueOf(AppUtils.getAppPreferences(Appx.context).getString("TEST_OMR_STATUS", TestOmrTestStatus.NEW.name()));
    }

    /** The answer sheet saved for a test PDF, or null when it has none. */
    public TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        Map<String, TestOmrModel> sheets = new Gson().fromJson(AppUtils.getAppPreferences(Appx.context).getString("TEST_OMR_LIST", null), new TypeToken<HashMap<String, TestOmrModel>>() {
        }.getType());
        return sheets == null ? null : sheets.get(testPdfModel.getPdfUrl());
    }

    /** Fetches the user's result of the selected test and shows it with the sheet from its first question. */
    public void getTestOmrWithUrl(TestOmrMainActivity activity, boolean showLoading) {
        currentQuestion = 0;
        activity.showQuestion();
        Map<String, String> query = new HashMap<>();
        query.put("test_id", getSelectedTestPdfModel().getId());
        query.put("user_id", SessionPrefs.getInstance().getUserId());
        TestSeriesViewModel.call(ApiConfig.getApi().getTestAttemptWithUrlV2(query), body -> {
            if (body.getData() != null) {
                activity.showScore(body.getData());
            } else {
                activity.showToast(body.getMessage());
            }
        }, activity::showRetry);
    }

    /** Sends the answer sheet of the selected test as finished; then the test is ended and its result offered. */
    public void submitTestByApi(TestOmrMainActivity activity) {
        TestOmrModel sheet = getTestOMRModel();
        JsonObject body = new Gson().toJsonTree(sheet).getAsJsonObject();
        body.addProperty("user_id", SessionPrefs.getInstance().getUserId());
        TestSeriesViewModel.call(ApiConfig.getApi().postEndTestAttempt(body), response -> {
            if (response.getStatus() == 200) {
                sheet.setCompleted(true);
                setTestOMRModel(sheet);
                setTestStatus(TestOmrTestStatus.ENDED);
                activity.showSubmitted();
            } else {
                activity.showToast(response.getMessage());
            }
        }, activity::showRetry);
    }
}
