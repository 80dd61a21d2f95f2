/*
 * Sends Retrofit requests for study materials, PDF notes and study material categories, and
 * reports each outcome to a view interface passed in by the caller. No state is kept in the view
 * model between calls. The category request reports either the list or an error text. The two
 * typed-list requests share StudyCallback, which passes the list on or asks the view to retry. The
 * two paged notes requests set the list only when it has items, and they always update the view's
 * empty state afterwards.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiConfig;
import app.view.PdfNotesView;
import app.view.StudyMaterialView;
import app.view.StudyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Study materials of one type, from the typed list or from the PDF section, the study material
 * categories and the notes of one category.
 */
public class StudyMaterialViewModel extends ViewModel {

    /** The study material's categories; a refusal, or no answer, is the view's category error. */
    public void getStudyMaterialCategories(StudyMaterialView view) {
        ApiConfig.getApi().getStudyMaterialNotesList().enqueue(new Callback<StudyMaterialUniqueCategoryResponse>() {
            @Override
            public void onResponse(Call<StudyMaterialUniqueCategoryResponse> call, Response<StudyMaterialUniqueCategoryResponse> response) {
                StudyMaterialUniqueCategoryResponse body = response.body();
                // All three checks must pass: a body, a status of 200 inside that body (not the
                // HTTP code), and non-null data. An empty list still counts as success here.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    view.setCategories(body.getData());
                } else {
                    // Retrofit gives a null body for non-2xx HTTP replies, so those fall back to
                    // the no-connection text. A parsed body that was refused shows the server's
                    // own message instead.
                    view.showCategoryError(body == null ? Appx.context.getString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StudyMaterialUniqueCategoryResponse> call, Throwable t) {
                // Transport errors, such as no network, a timeout or a body that cannot be parsed,
                // end up here.
                view.showCategoryError(Appx.context.getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * The type travels as a single "type" entry in the query map. Reply handling is shared with
     * getPDF through StudyCallback.
     */
    public void getStudyMaterialsByType(String type, StudyView view) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiConfig.getApi().getMaterialBy(params).enqueue(new StudyCallback(view));
    }

    /**
     * Same request shape as getStudyMaterialsByType, sent to the PDF section endpoint instead.
     */
    public void getPDF(String type, StudyView view) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiConfig.getApi().getPdfSection(params).enqueue(new StudyCallback(view));
    }

    /** The PDF notes of a category, from start on. */
    public void getPDFNotesDynamicList(PdfNotesView view, String category, int start) {
        ApiConfig.getApi().getPdfNotesDynamicList(start, category).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                PDFNotesDynamicListResponseModel body = response.body();
                // A refusal, a missing body and an empty list all collapse into one flag. For
                // example, status 200 with [] gives empty = true, and the list already on screen
                // is left unchanged.
                boolean empty = body == null || body.getStatus() != 200 || body.getData() == null || body.getData().isEmpty();
                if (!empty) {
                    view.setPdfNotesList(body.getData());
                }
                // Called on every reply, after any new list is set, so the empty view is hidden
                // whenever notes arrived.
                view.setEmptyVisible(empty);
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                view.setEmptyVisible(true);
            }
        });
    }

    /** The notes of a category, from start on. */
    public void getStudyMaterialNotes(PdfNotesView view, String category, int start) {
        ApiConfig.getApi().getStudyMaterialNotes(start, category).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                MaterialResponse body = response.body();
                // Same rule as the PDF notes reply, applied to MaterialResponse.
                boolean empty = body == null || body.getStatus() != 200 || body.getData() == null || body.getData().isEmpty();
                if (!empty) {
                    view.setStudyMaterials(body.getData());
                }
                view.setEmptyVisible(empty);
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                view.setEmptyVisible(true);
            }
        });
    }

    /**
     * Shared by the two typed-list requests. Unlike the notes callbacks it accepts an empty list
     * as success and has no empty state, only a retry. Being static, it holds the view but not the
     * view model.
     */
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
                // Covers a missing body, a status other than 200 and null data alike.
                view.onStudyRetry();
            }
        }

        @Override
        public void onFailure(Call<MaterialResponse> call, Throwable t) {
            view.onStudyRetry();
        }
    }
}
