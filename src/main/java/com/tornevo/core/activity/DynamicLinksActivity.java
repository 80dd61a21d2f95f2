package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DynamicLinksCanceledListener;
import logging.Logger2;

/**
 * Opened by an incoming app link: reads the link from its intent and hands it to the splash
 * screen. Without a link it takes the cancelled path.
 */
public class DynamicLinksActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        if (link == null) {
            new DynamicLinksCanceledListener(this).onCanceled();
            return;
        }
        Logger2.info(link.toString());
        startActivity(new Intent(this, SplashActivity.class).setData(link));
        finish();
    }
}
