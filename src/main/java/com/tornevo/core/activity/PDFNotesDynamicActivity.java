/*
 * Lists note categories in the same layout the offline center screen uses, and shows a tapped
 * category's notes in a PdfNotesFragment added on top. The three protected methods are the points
 * a subclass can change: the fallback title, the call that fetches the categories, and the isNotes
 * flag handed to the fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MainActivity2;
import app.network.api.ApiConfig;
import fragment.PdfNotesFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PDF notes under the "title" extra: lists the note categories that get/notes2_unique_categories
 * sends; a tapped category shows its notes (PdfNotesFragment) over the list.
 */
public class PDFNotesDynamicActivity extends MainActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(defaultTitle()));
        FragmentManager fragments = getSupportFragmentManager();
        // Unlike the offline center screen, visibility follows the back stack both ways: any entry
        // hides the list, and an empty stack shows it.
        fragments.addOnBackStackChangedListener(() ->
                findViewById(R.id.row_list).setVisibility(fragments.getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        showCategories(categories());
    }

    protected int defaultTitle() {
        return R.string.pdf_notes;
    }

    /**
     * The wildcard return type lets an override return a call for any subclass of the response
     * model; showCategories captures that type as T.
     */
    protected Call<? extends PDFNotesDynamicResponseModel> categories() {
        return ApiConfig.getApi().getPdfNotesDynamicCategories();
    }

    /** Whether the categories' notes come from get/notes_list rather than get/notes2_list. */
    protected boolean isNotes() {
        // With false, every opened category tells the fragment isNotes=false unless a subclass
        // overrides this.
        return false;
    }

    /**
     * Generic in T so the callback's types match whatever call categories() returned.
     */
    private <T extends PDFNotesDynamicResponseModel> void showCategories(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                // A null body gets the no-connection text; a status other than 200 or missing data
                // shows the server's message, and no list is built.
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    Toast.makeText(PDFNotesDynamicActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (PDFNotesDynamicDataModel item : body.getData()) {
                    rows.add(item.getCategory());
                }
                ListView list = findViewById(R.id.row_list);
                list.setAdapter(new ArrayAdapter<>(PDFNotesDynamicActivity.this, android.R.layout.simple_list_item_1, rows));
                // The tapped row's category text itself is what gets opened, not a model object.
                list.setOnItemClickListener((parent, view, position, id) -> openCategory(rows.get(position)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Toast.makeText(PDFNotesDynamicActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the notes of a category over the category list; Back returns to the list. */
    public void openCategory(String category) {
        Bundle args = new Bundle();
        // The category name serves as the fragment's parentId, and isNotes() is read at tap time,
        // not once in onCreate.
        args.putString("parentId", category);
        args.putBoolean("isNotes", isNotes());
        PdfNotesFragment fragment = new PdfNotesFragment();
        fragment.setArguments(args);
        // add rather than replace leaves the category list in place underneath; addToBackStack
        // lets Back remove the fragment, which in turn fires the visibility listener.
        getSupportFragmentManager().beginTransaction().add(R.id.offlineCenterFragmentLayout, fragment).addToBackStack(null).commit();
    }
}
