package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.view.StudyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Study materials of one type, from the typed list or from the PDF section.
 */
public class StudyMaterialViewModel extends ViewModel {

    public void getStudyMaterialsByType(String type, StudyView view) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiConfig.getApi().getMaterialBy(params).enqueue(new StudyCallback(view));
    }

    public void getPDF(String type, StudyView view) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiConfig.getApi().getPdfSection(params).enqueue(new StudyCallback(view));
    }

    private static final class StudyCallback implements Callback<MaterialResponse> {
        private final StudyView view;

        StudyCallback(StudyView view) {
            this.view = view;
        }

        @Override
        public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
            MaterialResponse body = response.body();
            if (body != null && body.getStatus() == 200 && body.getData() != null) {
                view.setStudies(body.getData());
            } else {
                view.onStudyRetry();
            }
        }

        @Override
        public void onFailure(Call<MaterialResponse> call, Throwable t) {
            view.onStudyRetry();
        }
    }
}
