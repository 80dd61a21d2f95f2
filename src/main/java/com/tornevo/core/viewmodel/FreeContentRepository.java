/*
 * Builds the call for one page of a course's free classes. getFreeContent hands that unsent call
 * to the fragment's fetch, and the static freeContent lets other callers build the same call on
 * their own.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.AllRecordResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.ui.fragment.FreeContentFragment;
import retrofit2.Call;

/**
 * Fetches a page of a course's free classes (get/course_class_freecontentv2).
 */
public class FreeContentRepository {

    public void getFreeContent(String courseId, FreeContentFragment fragment, int pageIndex) {
        fragment.fetch(freeContent(courseId, pageIndex));
    }

    /**
     * Both values go into the query map as strings; start is the page offset that getFreeContent
     * passes on as pageIndex.
     */
    public static Call<AllRecordResponse> freeContent(String courseId, int start) {
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("start", String.valueOf(start));
        return ApiConfig.getApi().getCourseClassFreeContent(map);
    }
}
