package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.listeners.DynamicLinksCanceledListener;
import logging.Logger2;

/**
 * Opened by an incoming app link: hands the link's type and id to the splash screen, which opens
 * the screen they name. A lookup without a link is cancelled and falls back to the splash.
 */
public class DynamicLinksActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        Task<Uri> lookup = data == null ? Tasks.forCanceled() : Tasks.forResult(data);
        lookup.addOnSuccessListener(this, link -> {
            Logger2.info(link.toString());
            startActivity(new Intent(this, SplashActivity.class)
                    .putExtra("type", link.getQueryParameter("type"))
                    .putExtra("id", link.getQueryParameter("id")));
            finish();
        });
        lookup.addOnCanceledListener(this, new DynamicLinksCanceledListener(this));
    }
}
