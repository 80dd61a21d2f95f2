/*
 * Keeps the latest slider slides and social links for the screens of one activity, and signals
 * through onNavigateBack when they can be read. The broker course is read from stored preferences
 * on each call. Testimonials are fetched on demand and not kept.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.view.GoBackView;
import app.view.TestimonialView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home slider data shared by the screens of one activity: the slides and social links of the last
 * slider answer, and the course kept for the broker-id purchase flow.
 */
public class SliderViewModel extends ViewModel {
    /**
     * Starts empty rather than null, and each 200 answer replaces it whole. The getters return the
     * held list itself.
     */
    private List<SliderModel> sliderData = new ArrayList<>();
    private List<SocialLinksModel> socialLinks = new ArrayList<>();

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    public List<SocialLinksModel> getSocialLinks() {
        return socialLinks;
    }

    /** The course whose broker question was asked last (BROKER_COURSE_MODEL). */
    public CourseModel getBrokerCourseModel() {
        // Read from app preferences on each call. If the key is missing, the stored string is null
        // and Gson returns null.
        return new Gson().fromJson(AppUtils.getAppPreferences(Appx.context).getString("BROKER_COURSE_MODEL", null), CourseModel.class);
    }

    /**
     * Loads the slides, keeps them, and tells the view to show them. With refresh false, slides
     * already held are shown without asking the server again.
     */
    public void fetchSliderData(GoBackView view, boolean refresh) {
        // Holding at least one slide counts as loaded. An empty 200 answer leaves sliderData
        // empty, so the next non-refresh call asks the server again.
        if (!refresh && !sliderData.isEmpty()) {
            view.onNavigateBack();
            return;
        }
        // The stored user id must parse as an int; otherwise parseInt throws before any request is
        // sent.
        ApiConfig.getApi().getSlider("-1", Integer.parseInt(SessionPrefs.getInstance().getUserId()))
                .enqueue(new Callback<SliderResponse>() {
                    @Override
                    public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                        SliderResponse body = response.body();
                        // A refusal keeps the previous slides and links. onNavigateBack still runs
                        // in every case, so the view always hears back.
                        if (body != null && body.getStatus() == 200) {
                            sliderData = body.getData() == null ? new ArrayList<>() : body.getData();
                            socialLinks = body.getSocialLinks() == null ? new ArrayList<>() : body.getSocialLinks();
                        }
                        view.onNavigateBack();
                    }

                    @Override
                    public void onFailure(Call<SliderResponse> call, Throwable t) {
                        view.onNavigateBack();
                    }
                });
    }

    public void getTestimonials(TestimonialView view) {
        ApiConfig.getApi().getApprovedTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
            @Override
            public void onResponse(Call<TestimonialsResponseModel> call, Response<TestimonialsResponseModel> response) {
                TestimonialsResponseModel body = response.body();
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    view.setTestimonials(body.getData());
                } else {
                    // A refusal, null data and a failed call all show the no-testimonials state.
                    view.showNoTestimonials();
                }
            }

            @Override
            public void onFailure(Call<TestimonialsResponseModel> call, Throwable t) {
                view.showNoTestimonials();
            }
        });
    }
}
