/*
 * Shows the title and message extras both on screen and in a dialog that cannot be dismissed by
 * cancelling. The dialog's OK button uses DialogDismissClickListener.DISMISS_CHECK. When the
 * "apkurl" extra is non-empty, an update button opens that URL with ACTION_VIEW.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.listeners.DialogDismissClickListener;
import app.ui.AppUtils;

/**
 * The blocking screen of the update/block check: shows the "title" and "message" extras, and a
 * dialog with them that offers the "apkurl" update when there is one.
 */
public class CheckActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");
        String apkUrl = getIntent().getStringExtra("apkurl");
        ((TextView) findViewById(R.id.title_text)).setText(title);
        ((TextView) findViewById(R.id.message_text)).setText(message);
        // Not cancelable, so back presses and outside taps leave the dialog up; only its buttons
        // act.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setNegativeButton(R.string.ok, DialogDismissClickListener.DISMISS_CHECK);
        // A null or empty URL leaves the dialog with the OK button only.
        if (!AppUtils.isNullOrEmpty(apkUrl)) {
            builder.setPositiveButton(R.string.update, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))));
        }
        builder.show();
    }
}
