/*
 * Sends a paid course's course, subject and topic ids to the live-course concept endpoint and
 * passes the returned list to the concept activity.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllConceptsResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiConfig;
import app.network.api.ListCallback;

/**
 * Fetches the concepts of a paid course's topic and hands them to the concept screen.
 */
public class ConceptViewModel extends ViewModel {

    public void getAllConcepts(String courseId, String subjectId, String topicId, PaidCourseConceptActivity activity) {
        Map<String, String> map = new HashMap<>();
        // The keys courseid, subjectid and topicid are the parameter names the endpoint reads.
        map.put("courseid", courseId);
        map.put("subjectid", subjectId);
        map.put("topicid", topicId);
        // ListCallback receives the activity and handles the reply; this subclass only forwards
        // the list it yields to the screen.
        ApiConfig.getApi().getAllConceptFromLiveCourse(map).enqueue(new ListCallback<AllConceptsResponse, AllConceptModel>(activity) {
            @Override
            protected void onList(List<AllConceptModel> concepts) {
                activity.setConcepts(concepts);
            }
        });
    }
}
