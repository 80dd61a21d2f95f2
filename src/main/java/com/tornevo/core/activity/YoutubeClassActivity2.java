package com.tornevo.core.activity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.YoutubeClassExamListResponse;

import app.network.api.ApiConfig;
import retrofit2.Call;

/**
 * Previous years' classes by exam: the exams that get/examslist sends; an exam opens its topics,
 * whose classes are the YouTube classes.
 */
public class YoutubeClassActivity2 extends FreeClassActivity {
    @Override
    protected int titleId() {
        return R.string.previous_year_papers;
    }

    @Override
    protected Call<YoutubeClassExamListResponse> exams() {
        return ApiConfig.getApi().getExamsList();
    }
}
