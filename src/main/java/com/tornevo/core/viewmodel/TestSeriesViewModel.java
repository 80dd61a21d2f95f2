/*
 * Wraps the Retrofit calls behind the test series, quiz and test screens and hands each result to
 * a view interface or to caller-supplied callbacks. State that must outlive a single screen is
 * written as Gson JSON into the app's SharedPreferences through save and load. This covers the
 * selected series, course series, quiz, test title and sections, plus the test mode and the
 * per-test attempts. Screens cooperate through that store: startTest writes the title, mode 1 and
 * cleared sections before launching, and the test screen then reads them back. Most requests go
 * through the static call helper, which reduces each reply to body or error. The subjective test
 * list is the only state held in memory.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.activity.TestActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.TestSeriesListener;
import app.view.TestSeriesSubjectView;
import app.view.TestSeriesView;
import app.view.OfflineTestFormView;
import app.view.TestView;
import app.ui.fragment.ChoiceFragment;
import fragment.QuizFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test series: fetches the series lists, a course's series, subjects and test titles, and keeps the
 * selected series, test and attempts in the app preferences so every test screen sees them.
 */
public class TestSeriesViewModel extends ViewModel {
    /**
     * One Gson instance is reused for every save and load. Gson instances are thread-safe, so
     * callbacks may share it.
     */
    private final Gson gson = new Gson();
    /**
     * Replaced by each fetchQuizTestTitles reply and read through getTestSubjective. Unlike the
     * preference-backed selections, it is lost when the view model is cleared.
     */
    private List<TestSubjectiveModel> testSubjective = new ArrayList<>();

    private SharedPreferences preferences() {
        return AppUtils.getAppPreferences(Appx.context);
    }

    private void save(String key, Object value) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a load straight after a save sees the new value.
        preferences().edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> T load(String key, Class<T> type) {
        // Gson's fromJson returns null for a null string, so a key that was never saved loads as
        // null.
        return gson.fromJson(preferences().getString(key, null), type);
    }

    private List<TestSeriesModel> loadList(String key) {
        // The TypeToken keeps the element type, so items come back as TestSeriesModel rather than
        // generic maps.
        List<TestSeriesModel> list = gson.fromJson(preferences().getString(key, null), new TypeToken<List<TestSeriesModel>>() {
        }.getType());
        // A missing key gives an empty list rather than null, so callers can iterate without
        // checking.
        return list == null ? new ArrayList<>() : list;
    }

    public List<TestSeriesModel> getAllTestSeries() {
        // Returns the list last cached by fetchAllTestSeries. It works without a network but may
        // be out of date.
        return loadList("ALL_TEST_SERIES");
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return loadList("FREE_TEST_SERIES");
    }

    public void fetchAllTestSeries(TestSeriesView view) {
        // TestSeriesCallback caches the reply under the given key, which is the same key the
        // matching getter reads.
        ApiConfig.getApi().getAllTestSeries(0).enqueue(new TestSeriesCallback(view, "ALL_TEST_SERIES"));
    }

    public void fetchFreeTestSeries(TestSeriesView view) {
        ApiConfig.getApi().getMyTestFolders(0).enqueue(new TestSeriesCallback(view, "FREE_TEST_SERIES"));
    }

    public void fetchTestSeriesById(SliderTestSeriesActivity activity, String id) {
        // Integer.parseInt throws NumberFormatException on a non-numeric id, before any request is
        // sent.
        ApiConfig.getApi().getTestSeriesById(Integer.parseInt(id), "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                // A body with data is enough; the status field is not looked at here.
                if (response.body() != null && response.body().getData() != null) {
                    activity.showTestSeries(response.body().getData());
                } else {
                    activity.showNoNetwork();
                }
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                activity.showNoNetwork();
            }
        });
    }

    public void getOfflineTestForm(OfflineTestFormView view) {
        // Needs setOfflineTestSeries to have stored a series first, because load returns null when
        // nothing is stored.
        TestSeriesModel testSeries = getOfflineTestSeries();
        view.showOfflineTestForm(new OfflineTestFormModel(testSeries.getId(), testSeries.getTitle()));
    }

    /** Sends the offline test form with the user; a refusal shows the server's message. */
    public void postOfflineTest(OfflineTestFormView view, Map<String, String> fields) {
        // The caller's map is changed in place: user_id is added to it before sending.
        fields.put("user_id", SessionPrefs.getInstance().getUserId());
        call(ApiConfig.getApi().postOfflineTest(fields), body -> {
            if (body.getStatus() == 200) {
                view.onFormSubmitted();
            } else {
                view.showToast(body.getMessage());
            }
        }, view::showRetry);
    }

    /** Selects the test series and opens its subjects. */
    public void openTestSeries(Context context, TestSeriesModel testSeries) {
        // The selection is saved before the activity starts, so the subject screen finds it
        // already stored.
        setSelectedTestSeries(testSeries);
        context.startActivity(new Intent(context, TestSeriesSubjectActivity.class));
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        save("OFFLINE_TEST_SERIES", testSeries);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return load("OFFLINE_TEST_SERIES", TestSeriesModel.class);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        save("SELECTED_TEST_SERIES", testSeries);
    }

    public TestSeriesModel getSelectedTestSeries() {
        return load("SELECTED_TEST_SERIES", TestSeriesModel.class);
    }

    public void setHideSolution(boolean hideSolution) {
        preferences().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        preferences().edit().putBoolean("MY_TEST_SERIES", myTestSeries).apply();
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeries) {
        save("SELECTED_COURSE_TEST_SERIES", courseTestSeries);
    }

    public CourseTestSeriesDataModel getSelectedCourseTestSeries() {
        return load("SELECTED_COURSE_TEST_SERIES", CourseTestSeriesDataModel.class);
    }

    public void fetchTestSeriesByCourseID(TestSeriesListener view, String courseId, boolean isFolderCourse) {
        String userId = SessionPrefs.getInstance().getUserId();
        // The folder flag travels as the string "1" or "0".
        ApiConfig.getApi().getCourseTestSeries(0, userId, courseId, isFolderCourse ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                CourseTestSeriesResponseModel body = response.body();
                if (body != null && body.getData() != null) {
                    view.showTestSeries(body.getData());
                } else {
                    view.showNoNetwork();
                }
            }

            @Override
            public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                view.showNoNetwork();
            }
        });
    }

    public void fetchTestSeriesSubject(TestSeriesSubjectView view, String testSeriesId) {
        // The loading state is shown before the request and hidden on both outcomes.
        view.showLoading();
        ApiConfig.getApi().getTestSeriesSubject(testSeriesId).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                view.hideLoading();
                TestSeriesSubjectResponseModel body = response.body();
                // A missing body or missing data shows an empty subject list rather than a retry.
                // Only a transport failure asks for retry.
                view.setSubjects(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
            }

            @Override
            public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                view.hideLoading();
                view.showRetry();
            }
        });
    }

    public void fetchQuizTestSeries(QuizFragment fragment) {
        call(ApiConfig.getApi().getQuizTestSeries(0), body -> {
            if (body.getData() != null) {
                fragment.setQuizTestSeriesList(body.getData());
            } else {
                fragment.showError();
            }
        }, fragment::showError);
    }

    /** The quizzes of an exam (empty: every exam). */
    public void fetchQuizTitles(String uniqueExam, Consumer<List<QuizTitleModel>> onQuizzes, Runnable onError) {
        call(ApiConfig.getApi().getQuizTitles(0, SessionPrefs.getInstance().getUserId(), uniqueExam), body -> onQuizzes.accept(body.getData()), onError);
    }

    public void fetchQuizQuestions(String quizId, Consumer<List<QuizQuestionsModel>> onQuestions, Runnable onError) {
        // quizId must be numeric, because it is parsed to an int for the request.
        call(ApiConfig.getApi().getQuizQuestion(0, Integer.parseInt(quizId)), body -> onQuestions.accept(body.getData()), onError);
    }

    /** Sends the chosen option of each question, by question id; a refusal's message goes to onRefused. */
    public void postQuizAttempt(String quizId, Map<String, String> answers, Consumer<QuizSolutionResponseModel.Result> onResult, Consumer<String> onRefused) {
        // The answers are sent as one JSON string, for example {"12":"B"} for question 12. The
        // first argument is an empty map.
        call(ApiConfig.getApi().postQuizAttempt(new HashMap<>(), SessionPrefs.getInstance().getUserId(), quizId, gson.toJson(answers)), body -> {
            if (body.getStatus() == 200) {
                onResult.accept(body.getData());
            } else {
                onRefused.accept(body.getMessage());
            }
        }, () -> onRefused.accept(Appx.context.getString(R.string.no_internet_connection)));
    }

    public void setSelectedQuiz(QuizTitleModel quiz) {
        save("SELECTED_QUIZ", quiz);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        // The stored value is read back by getSelectedQuizTestSeries, which hands it straight to
        // the view.
        save("SELECTED_QUIZ_TEST_SERIES", quizTestSeries);
    }

    public void getSelectedQuizTestSeries(TestView view) {
        view.showQuizTestData(load("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class));
    }

    public void fetchQuizTestTitles(TestView view, String testSeriesId, String subjectId) {
        // Here the user id is parsed to an int, unlike the string id sent by other requests, so it
        // must be numeric.
        int userId = Integer.parseInt(SessionPrefs.getInstance().getUserId());
        ApiConfig.getApi().getTestTitles(0, Integer.parseInt(testSeriesId), userId, Integer.parseInt(subjectId)).enqueue(new Callback<TestTitleResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                TestTitleResponseModel body = response.body();
                // No body means retry. Otherwise every missing part below becomes an empty list,
                // so the view always receives three non-null lists.
                if (body == null) {
                    view.onTestRetry();
                    return;
                }
                // Kept in the field so later callers of getTestSubjective see the same list the
                // view was given.
                testSubjective = body.getSubjective() == null ? new ArrayList<>() : body.getSubjective();
                view.setTestData(body.getData() == null ? new ArrayList<>() : body.getData(),
                        body.getPdf() == null ? new ArrayList<>() : body.getPdf(), testSubjective);
            }

            @Override
            public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                view.onTestRetry();
            }
        });
    }

    /** The PDF and OMR tests of the series under a subject (-1: every subject). */
    public void fetchTestTitle(ChoiceFragment fragment, TestSeriesModel testSeries, boolean refresh, int parentId) {
        int userId = Integer.parseInt(SessionPrefs.getInstance().getUserId());
        // Only the PDF tests reach the fragment. A failed request shows an empty list rather than
        // a separate error.
        call(ApiConfig.getApi().getTestTitles(0, Integer.parseInt(testSeries.getId()), userId, parentId),
                body -> fragment.setTests(body.getPdf() == null ? new ArrayList<>() : body.getPdf()), () -> fragment.setTests(new ArrayList<>()));
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    public TestTitleModel getSelectedTestTitle() {
        return load("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        save("SELECTED_TEST_TITLE", testTitle);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return load("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        save("SELECTED_TEST_SUBJECTIVE", testSubjective);
    }

    /** 1: no attempt yet, 2: an attempt in progress, 3: a completed attempt. */
    public int getTestMode() {
        // Defaults to 1, meaning no attempt yet, when the mode was never set.
        return preferences().getInt("TEST_MODE", 1);
    }

    public void setTestMode(int testMode) {
        preferences().edit().putInt("TEST_MODE", testMode).apply();
    }

    public void setStatus(int status) {
        // Another name for setTestMode; it writes the same key.
        setTestMode(status);
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitle) {
        // Attempts are stored one key per test. For example, test id 57 is kept under
        // "TEST_ATTEMPT_57".
        return load("TEST_ATTEMPT_" + testTitle.getId(), TestPaperModel.class);
    }

    public TestPaperModel getTestAttempt(TestTitleModel testTitle) {
        return getTestAttemptPresent(testTitle);
    }

    public boolean isTestAttemptPresent(TestTitleModel testTitle) {
        // True once saveTestAttempt has stored a paper for this test and reattemptTest has not
        // removed it since.
        return getTestAttemptPresent(testTitle) != null;
    }

    public void getTestAttemptsCount(TestView view, TestTitleModel testTitle, boolean clearResult) {
        // Nothing is counted here; the title and the flag are passed straight to the view.
        view.showTestTitleResult(testTitle, clearResult);
    }

    /** Opens the stored attempt of the test as a result. */
    public void getTestAttempt(TestView view, TestTitleModel testTitle) {
        // Mode 3 is written before the test opens, so the test screen starts in result mode.
        setTestMode(3);
        view.openTestTitle(testTitle);
    }

    /** Drops the stored attempt and opens the test afresh. */
    public void reattemptTest(TestTitleModel testTitle, TestView view) {
        // Removing the key makes isTestAttemptPresent false. Mode 1 then opens the test as a new
        // attempt.
        preferences().edit().remove("TEST_ATTEMPT_" + testTitle.getId()).apply();
        setTestMode(1);
        view.openTestTitle(testTitle);
    }

    /** Looks up the sections of the selected test; the test may start once they are there. */
    public void fetchTestSectionList(TestSectionActivity activity) {
        TestTitleModel testTitle = getSelectedTestTitle();
        call(ApiConfig.getApi().getTestDetailsByRID(Integer.parseInt(testTitle.getId())), body -> {
            // Availability is reported first, false when data is null. Sections are set only when
            // they exist.
            activity.setTestAvailable(body.getData() != null);
            if (body.getData() != null) {
                activity.setSections(body.getData());
            }
        }, () -> activity.setTestAvailable(false));
    }

    /** The sections whose questions the test shows; null shows every question. */
    public void setSelectedSections(Set<String> sectionIds) {
        // Android treats putString with a null value as removing the key, so getSelectedSections
        // then returns null.
        preferences().edit().putString("SELECTED_SECTIONS", sectionIds == null ? null : gson.toJson(sectionIds)).apply();
    }

    public Set<String> getSelectedSections() {
        // Returns null when no sections were chosen. The sections setter documents null as showing
        // every question.
        return gson.fromJson(preferences().getString("SELECTED_SECTIONS", null), new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * A non-static inner class, because it calls save on the enclosing view model.
     */
    private final class TestSeriesCallback implements Callback<TestSeriesResponseModel> {
        private final TestSeriesView view;
        private final String key;

        TestSeriesCallback(TestSeriesView view, String key) {
            this.view = view;
            this.key = key;
        }

        @Override
        public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
            TestSeriesResponseModel body = response.body();
            if (body == null || body.getData() == null) {
                view.onTestSeriesRetry();
                return;
            }
            // The list is cached before it is shown, so the matching getter afterwards returns the
            // same list.
            save(key, body.getData());
            view.setTestSeriesList(body.getData());
        }

        @Override
        public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
            view.onTestSeriesRetry();
        }
    }

    /** Selects the test and opens it in the test screen, in the mode set before. */
    public void openResult(TestTitleModel testTitle) {
        setSelectedTestTitle(testTitle);
        Intent intent = new Intent(Appx.context, TestActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Appx.context.startActivity(intent);
    }

    /**
     * Selects the test and opens it in the test screen to be taken, through its sections first
     * when the test offers them.
     */
    public void startTest(TestTitleModel testTitle, boolean isQuizTestSeries) {
        setSelectedTestTitle(testTitle);
        // The mode and the section choice are reset so a previous result or section selection does
        // not carry into the new attempt.
        setTestMode(1);
        setSelectedSections(null);
        // Only the exact string "1" routes through the section screen first; any other value,
        // including null, opens the test directly.
        Intent intent = new Intent(Appx.context, "1".equals(testTitle.getShowSectionSelector()) ? TestSectionActivity.class : TestActivity.class);
        intent.putExtra("isQuizTestSeries", isQuizTestSeries);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Appx.context.startActivity(intent);
    }

    public void saveTestAttempt(TestTitleModel testTitle, TestPaperModel paper) {
        // The key matches the one read by getTestAttemptPresent and removed by reattemptTest.
        save("TEST_ATTEMPT_" + testTitle.getId(), paper);
    }

    /** Fetches the question paper of the selected test from its question file. */
    public void fetchTestPaper(Consumer<TestPaperModel> onPaper, Runnable onError) {
        // The question paper is fetched from the URL stored with the selected title, so
        // setSelectedTestTitle must have run first.
        call(ApiConfig.getApi().getTestPaperModel(getSelectedTestTitle().getTestQuestionUrl()), onPaper, onError);
    }

    /** Sends the finished attempt; a refusal shows the server's message. */
    public void endTestAttempt(TestActivity activity, TestTitleModel testTitle, TestPaperModel paper, long timeTaken) {
        String userId = SessionPrefs.getInstance().getUserId();
        Map<String, String> query = new HashMap<>();
        query.put("test_id", testTitle.getId());
        query.put("user_id", userId);
        // The test id and user id go both in the request body and in the query.
        call(ApiConfig.getApi().postEndTestSeriesAttemptV4(new UpdateTestAttemptRequestModel(testTitle.getId(), userId, timeTaken, paper.getAnswers()), query), body -> {
            if (body.getStatus() == 200) {
                activity.onTestSubmitted();
            } else {
                activity.showToast(body.getMessage());
            }
        }, () -> activity.showToast(activity.getString(R.string.no_internet_connection)));
    }

    /** The user's latest attempt of the selected test, with the address of its solutions. */
    public void fetchTestResult(Consumer<TestAttemptServerResponseModel.Result> onResult, Runnable onError) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", getSelectedTestTitle().getId());
        query.put("user_id", SessionPrefs.getInstance().getUserId());
        call(ApiConfig.getApi().getTestSeriesAttemptWithUrls(query), body -> {
            if (body.getData() != null) {
                onResult.accept(body.getData());
            } else {
                onError.run();
            }
        }, onError);
    }

    /** The selected test's questions and the solutions at the given address. */
    public void fetchSolutions(String solutionUrl, BiConsumer<TestPaperModel, List<TestQuestionSolutionModel>> onSolutions, Runnable onError) {
        // The paper is fetched first, and the solutions are requested only once it arrives. Each
        // stage runs onError on failure, so a single failure gives one onError call and no
        // onSolutions.
        fetchTestPaper(paper -> call(ApiConfig.getApi().getJSONResponseFromQuestionModel(solutionUrl), solutions -> onSolutions.accept(paper, solutions), onError), onError);
    }

    /** The user's rank by the marks of the attempt, and the test's top scorers. */
    public void fetchRank(double marks, BiConsumer<RankResponse, TopScorersResponseModel> onRank, Runnable onError) {
        int testId = Integer.parseInt(getSelectedTestTitle().getId());
        // The rank comes first and the top scorers second, and onRank fires only when both have
        // arrived. The test id must be numeric.
        call(ApiConfig.getApi().getTestRank(testId, SessionPrefs.getInstance().getUserId(), marks, getSelectedTestTitle().getTestSeriesId()),
                rank -> call(ApiConfig.getApi().getTopTestScorers(testId), scorers -> onRank.accept(rank, scorers), onError), onError);
    }

    /** Every attempt the user made of the selected test. */
    public void fetchTestAttempts(Consumer<AttemptTestModel> onAttempts, Runnable onError) {
        // The stored title's id must parse as an int.
        call(ApiConfig.getApi().checkTestAttemptStatus(Integer.parseInt(getSelectedTestTitle().getId()), SessionPrefs.getInstance().getUserId()), onAttempts, onError);
    }

    /** Enqueues the call: a body goes to onBody, no body or no answer runs onError. */
    static <T> void call(Call<T> call, Consumer<T> onBody, Runnable onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Any non-null body counts as success, even one whose status is not 200, so
                // callers that care check the status themselves. Non-2xx HTTP replies have a null
                // body and go to onError.
                if (response.body() != null) {
                    onBody.accept(response.body());
                } else {
                    onError.run();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors and bodies that cannot be parsed both end here, through the same
                // onError as a missing body.
                onError.run();
            }
        });
    }
}
