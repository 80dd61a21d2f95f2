/*
 * Lists the comments of one recorded class, taken from the comments node named by the "key" extra,
 * under the "title" extra. FirebaseViewModel.getRecordedComments delivers the comments, and each
 * delivery rebuilds the whole list for CommentsAdapter. The empty-state text is shown only when a
 * delivery has no comments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;

import app.click.CommentsAdapter;

/**
 * All comments of a recorded class (extras "title" and the comments node "key"), newest first, as
 * they come.
 */
public class AllCommentsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_list);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        CommentsAdapter adapter = new CommentsAdapter();
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(FirebaseViewModel.class).getRecordedComments(getIntent().getStringExtra("key"), comments -> {
            // CommentsAdapter takes rows as maps, so each comment is wrapped in a one-entry map
            // under the key "".
            ArrayList<ArrayMap<String, RecordedCommentModel>> rows = new ArrayList<>();
            for (RecordedCommentModel comment : comments) {
                ArrayMap<String, RecordedCommentModel> row = new ArrayMap<>();
                row.put("", comment);
                rows.add(row);
            }
            adapter.setComments(rows);
            // Each delivery re-evaluates the empty state, so it hides again once comments arrive.
            findViewById(R.id.no_data_text).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
