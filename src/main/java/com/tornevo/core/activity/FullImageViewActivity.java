/*
 * Loads the "image" URL into the ImageView with Glide. The download button is shown only when
 * "showDownload" is true. A click queues a DownloadManager request for the same URL, which saves
 * the file to the public Pictures folder and shows a notification when it completes.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.qadumq.rogwxgop.R;

/**
 * Shows the "image" extra full screen, with a download button when "showDownload" is set.
 */
public class FullImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        String image = getIntent().getStringExtra("image");
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.image));
        Button download = findViewById(R.id.download);
        // Hidden when the extra is absent, because the default is false.
        download.setVisibility(getIntent().getBooleanExtra("showDownload", false) ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> {
            // The same URL string that Glide loaded is parsed again for the download.
            Uri uri = Uri.parse(image);
            // The file name is the URL's last path segment; for example ".../photos/a.jpg" is
            // saved as "a.jpg".
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        });
    }
}
