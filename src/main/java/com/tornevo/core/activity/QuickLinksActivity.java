package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.QuickLinksAdapter;
import com.tornevo.core.viewmodel.QuickLinksViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.QuickLinkDataModel;

/**
 * The quick links screen, under the "title" extra.
 */
public class QuickLinksActivity extends AppCompatActivity {
    public QuickLinksAdapter quickLinksAdapter;
    public QuickLinksViewModel quickLinksViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(!TextUtils.isEmpty(title) ? title : getString(R.string.quick_links));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        quickLinksAdapter = new QuickLinksAdapter(this);
        list.setAdapter(quickLinksAdapter);
        ((LinearLayout) findViewById(R.id.title).getParent()).addView(list);
        quickLinksViewModel = new ViewModelProvider(this).get(QuickLinksViewModel.class);
        quickLinksViewModel.getQuickLinks(this, 0);
    }

    /** Opens a quick link's address in the app that handles it. */
    public void openQuickLink(QuickLinkDataModel link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())));
    }
}
