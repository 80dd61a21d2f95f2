/*
 * Serves two buttons of the image upload screen, chosen by mode. Mode 0 opens a gallery chooser
 * when storage permission is held and requests that permission otherwise. Any other mode reads the
 * display name and size of the already chosen imageUri, derives a file extension from the name and
 * passes the open imageStream to the view model for upload. Before a non-zero-mode click,
 * imageUri, imageStream and viewModel must be set on the activity, or the checks below throw.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.MediaModel;
import com.tornevo.core.viewmodel.InstantDoubtsViewModel;
import com.qadumq.rogwxgop.R;

import java.io.InputStream;

import logging.Logger2;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UploadImageClickListener implements View.OnClickListener {

    public final int mode;
    public final UploadImageActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                UploadImageActivity uploadImageActivity = activity;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                // The picked image comes back through galleryLauncher's callback, not through this
                // method.
                if (AppUtils.hasStoragePermission(uploadImageActivity)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = uploadImageActivity.galleryLauncher;
                    if (galleryLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image)));
                } else {
                    ActivityResultLauncher<String> readStoragePermission = uploadImageActivity.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
                break;
            default:
                UploadImageActivity uploadImageActivity2 = activity;
                Intrinsics.checkNotNullParameter(uploadImageActivity2, "this$0");
                Uri uri = uploadImageActivity2.imageUri;
                // imageUri must already hold the chosen image; if it is null this throws before
                // the query runs.
                Intrinsics.checkNotNull(uri);
                // These are the display-name and size columns; if the provider returns no cursor,
                // mediaModel stays null and the extension falls back to ".png".
                String[] projection = {"_display_name", "_size"};
                Cursor cursor = uploadImageActivity2.getContentResolver().query(uri, projection, null, null, null, null);
                MediaModel mediaModel = null;
                if (cursor != null) {
                    try {
                        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("_size");
                        // Each row overwrites mediaModel, so only the last row's name and size are
                        // kept.
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(columnIndexOrThrow);
                            int size = cursor.getInt(columnIndexOrThrow2);
                            Logger2.debug(string + " - " + size);
                            Intrinsics.checkNotNull(string);
                            mediaModel = new MediaModel(string, size);
                        }
                    } catch (Throwable e) {
                        // close the cursor and pass the failure on
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    // On the normal path the cursor is closed here with no pending exception.
                    kotlin.io.CloseableKt.closeFinally(cursor, null);
                }
                InstantDoubtsViewModel instantDoubtsViewModel = uploadImageActivity2.viewModel;
                if (instantDoubtsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                InputStream inputStream = uploadImageActivity2.imageStream;
                Intrinsics.checkNotNull(inputStream);
                // The extension runs from the last '.' (character 46) to the end: "photo.jpeg"
                // gives index 5 and ".jpeg"; "photo" has no dot, so index 0 makes the whole name
                // "photo" the extension.
                String substring = mediaModel == null ? ".png" : mediaModel.getName().substring(mediaModel.getName().lastIndexOf(46) != -1 ? mediaModel.getName().lastIndexOf(46) : 0);
                Intrinsics.checkNotNull(substring);
                Uri uri2 = uploadImageActivity2.imageUri;
                Intrinsics.checkNotNull(uri2);
                // The upload gets the activity, the already open stream, the derived extension and
                // the image URI.
                instantDoubtsViewModel.uploadImageByApi(uploadImageActivity2, inputStream, substring, uri2);
                break;
        }
    }

    public UploadImageClickListener(UploadImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
