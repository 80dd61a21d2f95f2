/*
 * Both outcomes first show the player's content layout again and hide the controls view. A failure
 * then shows the error in a toast. A success opens PdfViewerActivity with the file path and the
 * record's title and save flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import java.io.File;

import app.ui.binding.PlayerControlsBinding;
import app.view.FileDownloadCallback;

/**
 * The web player's PDF download: shows the page again and opens the file.
 */
public final class WebViewPlayerPdfCallback implements FileDownloadCallback {
    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerPdfCallback(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        ((PlayerControlsBinding) activity.binding.selectorView).getRoot().setVisibility(View.GONE);
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(int downloaded, int total) {
    }

    /** Opens the downloaded PDF in the viewer. */
    @Override
    public void onSuccess(String path, File file) {
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        ((PlayerControlsBinding) activity.binding.selectorView).getRoot().setVisibility(View.GONE);
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        // The "url" extra carries the local absolute path, so the viewer receives a file path, not
        // a web address.
        intent.putExtra("url", file.getAbsolutePath());
        intent.putExtra("title", activity.allRecordModel.getTitle());
        intent.putExtra("save_flag", activity.allRecordModel.getSaveFlag());
        activity.startActivity(intent);
    }
}
