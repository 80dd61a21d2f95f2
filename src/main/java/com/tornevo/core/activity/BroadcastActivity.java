/*
 * Lists the admin's broadcast messages and opens a broadcast's picture full size.
 * FirebaseViewModel.getBroadcasts reports through setBroadcasts, which keeps its own copy of the
 * list and builds a BroadcastAdapter over it. A selection arrives as an id, and
 * onBroadcastSelected looks that id up in the kept copy.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.click.BroadcastAdapter;
import app.input.TaskDispatcher;
import app.ui.AppUtils;
import app.view.BroadcastView;

/**
 * The admin's broadcast messages, in order, with their pictures; a picture opens full size.
 */
public class BroadcastActivity extends AppCompatActivity implements BroadcastView {
    /**
     * The copy onBroadcastSelected searches; it always matches what the current adapter shows.
     */
    public final List<BroadcastModel> broadcasts = new ArrayList<>();
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broadcast);
        list = findViewById(R.id.message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        new ViewModelProvider(this).get(FirebaseViewModel.class).getBroadcasts(this);
    }

    @Override
    public void setBroadcasts(List<? extends BroadcastModel> list) {
        // Clear first so each delivery replaces the list rather than appending to it.
        broadcasts.clear();
        broadcasts.addAll(list);
        // A new adapter is built on each delivery.
        this.list.setAdapter(new BroadcastAdapter(broadcasts, new TaskDispatcher(this, 0), this));
    }

    @Override
    public void onBroadcastSelected(long id) {
        for (BroadcastModel broadcast : broadcasts) {
            // A broadcast with no image does nothing on selection; each broadcast that matches the
            // id and has an image opens its own viewer.
            if (broadcast.getId() == id && !AppUtils.isNullOrEmpty(broadcast.getImage())) {
                startActivity(new Intent(this, FullImageViewActivity.class).putExtra("image", broadcast.getImage()));
            }
        }
    }
}
