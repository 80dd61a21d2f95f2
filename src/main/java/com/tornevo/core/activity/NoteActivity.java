package com.tornevo.core.activity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import app.network.api.ApiConfig;
import retrofit2.Call;

/**
 * Notes under the "title" extra: the categories of get/notes_unique_categories, and a tapped
 * category's notes from get/notes_list.
 */
public class NoteActivity extends PDFNotesDynamicActivity {
    @Override
    protected int defaultTitle() {
        return R.string.notes;
    }

    @Override
    protected Call<? extends PDFNotesDynamicResponseModel> categories() {
        return ApiConfig.getApi().getNoteCategory();
    }

    @Override
    protected boolean isNotes() {
        return true;
    }
}
