package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;

import app.ui.AppUtils;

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

    public void setTestOMRModel(TestOmrModel testOMRModel) {
        this.testOMRModel = testOMRModel;
        AppUtils.getAppPreferences(Appx.context).edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOMRModel)).apply();
    }

    public int getCurrentQuestion() {
        return currentQuestion;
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
}
