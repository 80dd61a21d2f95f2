/*
 * Shared by the course screens, it makes Retrofit calls for course lists and delivers the results
 * in three ways: straight to a listener or view interface, into MutableLiveData fields that
 * observers watch, or into plain fields read later. Most success paths need a body with status 200
 * and treat a null list as empty. fetchMyCourses also refreshes the saved course notifications and
 * schedules a reminder for one course. fetchCategories caches its answer in preferences and reuses
 * it until ApiVersionStore reports a newer version.
 */
package com.tornevo.core.viewmodel;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.RandomNotificationModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import app.prinovex.ApiVersionStore;
import app.prinovex.NotificationScheduler;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.fragment.VideoCourseDetailFragment;
import app.view.CourseSelectionListener;
import app.view.CoursesView;
import app.view.CoursePageView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches course lists from the server (a teacher's paid courses, the subscription courses) and
 * keeps the courses a screen selected.
 */
public class CourseViewModel extends ViewModel {
    /**
     * Replaced with a new list on each teacher-course answer, so a reference taken earlier does
     * not see later results.
     */
    public List<TeacherPaidCourseModel> allTeacherPaidCourse = new ArrayList<>();
    /**
     * Set by the screens through the setter; no fetch here changes it.
     */
    public TeacherPaidCourseModel selectedTeacherCourse;
    public CourseModel selectedCourse;
    /**
     * Retrofit's Android callbacks run on the main thread, which is what setValue requires for
     * these LiveData fields.
     */
    public final MutableLiveData<List<CourseModel>> myCourses = new MutableLiveData<>();
    public final MutableLiveData<List<TestSeriesModel>> myTestSeries = new MutableLiveData<>();
    public final MutableLiveData<List<CourseModel>> allCourses = new MutableLiveData<>();

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return allTeacherPaidCourse;
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        selectedTeacherCourse = course;
    }

    public TeacherPaidCourseModel getSelectedTeacherCourse() {
        return selectedTeacherCourse;
    }

    public void setSelectedCourse(CourseModel course) {
        selectedCourse = course;
    }

    public CourseModel getSelectedCourse() {
        return selectedCourse;
    }

    /**
     * Lists the paid courses of one teacher; no answer from the server shows the no-network view.
     */
    public void fetchAllCoursesByTeacherId(CourseSelectionListener listener, String teacherId) {
        ApiConfig.getApi().getTeacherPaidCourse(teacherId).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
            @Override
            public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                TeacherPaidCourseResponseModel body = response.body();
                // The list is rebuilt before the status check, so a refused answer shows an empty
                // list instead of an earlier teacher's courses.
                allTeacherPaidCourse = new ArrayList<>();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    allTeacherPaidCourse.addAll(body.getData());
                }
                // The listener gets the list even when the server refused; only a transport
                // failure shows the no-network view.
                listener.showCourses(allTeacherPaidCourse);
            }

            @Override
            public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable t) {
                listener.showNoNetwork();
            }
        });
    }

    /**
     * Lists the subscription courses, only the folder-wise ones when folderWise is set.
     */
    public void fetchSubscriptionCourses(CoursesView view, boolean folderWise) {
        // The folder-wise choice travels as the string "1" or "0".
        ApiConfig.getApi().getCourseListSubscription(folderWise ? "1" : "0").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                // A missing body or a status other than 200 ends in onRequestFailed, and no
                // courses are delivered.
                if (body == null || body.getStatus() != 200) {
                    view.onRequestFailed();
                    return;
                }
                view.onCoursesLoaded(body.getData());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    /**
     * Asks the server to give the user free access to the course and shows its answer.
     */
    public void itemAccessRequests(VideoCourseDetailFragment fragment, CourseModel course) {
        // The request pairs the signed-in user's id from the session singleton with the course's
        // id.
        ItemAccessRequestModel request = new ItemAccessRequestModel(SessionPrefs.getInstance().getUserId(), course.getId());
        ApiConfig.getApi().postItemAccessRequest(request).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                // getContext is null once the fragment is detached, and then the answer is dropped
                // without a toast.
                if (fragment.getContext() != null) {
                    // A reply without a body shows the HTTP status message.
                    Toast.makeText(fragment.getContext(), body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Lists the featured courses from the first page; none, or no answer, gives the view an empty
     * list.
     */
    public void fetchFeaturedCourses(CoursePageView view) {
        // The "0" asks for the first page of featured courses.
        ApiConfig.getApi().featuredCourses("0").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                // A refusal, a null list and a missing body all give the view an empty list, so it
                // never receives null.
                view.setCoursePage(body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.setCoursePage(new ArrayList<>());
            }
        });
    }

    /**
     * Loads the courses the user bought into myCourses; an empty list when none come back.
     */
    public void fetchMyCourses(String userId) {
        ApiConfig.getApi().getMyCourse(userId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                // The list is published first and then passed to the reminders, so the reminders
                // see exactly what observers received, an empty list included.
                myCourses.setValue(body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<>());
                remindOfCourses(myCourses.getValue());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                // A transport failure publishes an empty list and leaves the saved reminders
                // untouched.
                myCourses.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Hands the courses the user bought for the class (the exam the courses are listed under) to
     * listener, or why none came.
     */
    public void fetchMyCoursesByClass(int classId, ListListener<CourseModel> listener) {
        // The user id comes from the session singleton, and classId selects the exam the courses
        // are listed under.
        ApiConfig.getApi().getMyCourseByExam(SessionPrefs.getInstance().getUserId(), classId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                if (body == null || body.getStatus() != 200) {
                    // A missing body reports the HTTP status message, and a refusal reports the
                    // server's message.
                    listener.onListError(body == null ? response.message() : body.getMessage());
                } else {
                    listener.onList(body.getData() != null ? body.getData() : new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                // A transport failure reports null and leaves the wording to the listener.
                listener.onListError(null);
            }
        });
    }

    /**
     * The saved offers take the courses' current names and prices, and one course of the list not
     * bought yet is suggested at today's notification time.
     */
    private static void remindOfCourses(List<CourseModel> courses) {
        // No screen is passed in, so the scheduler works with the application context.
        NotificationScheduler scheduler = new NotificationScheduler(Appx.context);
        // The saved offers are updated from the list before a course is picked, so the reminder
        // uses current names and prices.
        scheduler.updateNotificationsWithCourses(courses);
        RandomNotificationModel course = scheduler.pickRandomPaidCourse(courses);
        // No course is scheduled when the scheduler picks none, for example from an empty list.
        if (course != null) {
            course.setNotifyWhen(scheduler.getNotifyTimeMillis(""));
            scheduler.scheduleRandomNotification(course);
        }
    }

    /**
     * Loads the test series the user bought into myTestSeries; an empty list when none come back.
     */
    public void fetchMyTestSeries(String userId) {
        // Integer.parseInt throws a NumberFormatException for a null or non-numeric id before any
        // request is sent.
        ApiConfig.getApi().getMyPurchasedTestFolders(Integer.parseInt(userId)).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                TestSeriesResponseModel body = response.body();
                // As with myCourses, every answer leaves myTestSeries holding a list and never
                // null.
                myTestSeries.setValue(body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                myTestSeries.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Lists the courses found by param, which the server takes as the teacher id.
     */
    public void fetchAllCoursesByParam(CourseSelectionListener listener, String param) {
        // The param goes straight to the teacher lookup, so its results also replace
        // allTeacherPaidCourse.
        fetchAllCoursesByTeacherId(listener, param);
    }

    /**
     * Lists the free courses.
     */
    public void fetchFreeCourseList(CoursesView view) {
        ApiConfig.getApi().getFreeCourseList().enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                // There are three outcomes: a failure, an empty state when the list is null or
                // empty, and loaded courses.
                if (body == null || body.getStatus() != 200) {
                    view.onRequestFailed();
                    return;
                }
                if (body.getData() == null || body.getData().isEmpty()) {
                    view.showEmptyState2();
                    return;
                }
                view.onCoursesLoaded(body.getData());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    /**
     * Loads every course into allCourses; without an answer the screen says there is no
     * connection.
     */
    public void fetchAllCourses(Fragment fragment) {
        ApiConfig.getApi().getCourseList().enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                CourseResponseModel body = response.body();
                // Any answer sets allCourses, as an empty list on refusal.
                allCourses.setValue(body != null && body.getStatus() == 200 && body.getData() != null ? body.getData() : new ArrayList<>());
            }

            // A transport failure only shows a toast and leaves allCourses as it was.
            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Reassigned rather than filled in place, so screens should read the field again after a
     * fetch.
     */
    public List<com.tornevo.core.model.CourseCategoryItem> courseCategories = new ArrayList<>();

    /**
     * Loads the course categories and keeps them for the screens that share this view model.
     */
    public void fetchCategories() {
        // The categories kept from the last answer serve until the configuration names a new version.
        ApiVersionStore versions = new ApiVersionStore(Appx.appContext);
        // The cached JSON is read once, before the request, so the failure path below can fall
        // back to it.
        SharedPreferences preferences = AppUtils.getAppPreferences(Appx.appContext);
        String kept = preferences.getString("COURSE_CATEGORIES", null);
        // The cache is used only when it exists and the stored version is current. In that case
        // the categories are set at once and no request is made.
        if (kept != null && !versions.needsUpdate("NORMAL_COURSE_CATEGORY_API_VERSION")) {
            courseCategories = new Gson().fromJson(kept, com.tornevo.core.model.CourseCategoriesModel.class).getData();
            return;
        }
        ApiConfig.getApi().getCourseCategories().enqueue(new Callback<com.tornevo.core.model.CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<com.tornevo.core.model.CourseCategoriesModel> call, Response<com.tornevo.core.model.CourseCategoriesModel> response) {
                com.tornevo.core.model.CourseCategoriesModel body = response.body();
                // The whole body is cached first and the version is marked applied afterwards, so
                // a version never counts as applied without its data. Until this callback runs,
                // readers still see the previous categories.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    courseCategories = body.getData();
                    preferences.edit().putString("COURSE_CATEGORIES", new Gson().toJson(body)).apply();
                    versions.markApplied("NORMAL_COURSE_CATEGORY_API_VERSION");
                }
            }

            @Override
            public void onFailure(Call<com.tornevo.core.model.CourseCategoriesModel> call, Throwable t) {
                // When the request fails, a stale cached copy is better than none; with no cache,
                // courseCategories keeps its earlier value.
                if (kept != null) {
                    courseCategories = new Gson().fromJson(kept, com.tornevo.core.model.CourseCategoriesModel.class).getData();
                }
            }
        });
    }
}
