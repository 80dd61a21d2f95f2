/*
 * Download callback that shows a fetched PDF on the OMR test screen. On success it opens the file
 * in the screen's PDF view, attaches load and error handlers, and then calls load. On failure it
 * hides the progress bar and shows a short error toast. Progress reports are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.input.TaskDispatcher;
import app.ui.binding.TestOmrBinding;
import app.view.FileDownloadCallback;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qadumq.rogwxgop.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback implements FileDownloadCallback {
    public final TestOmrMainActivity activity;

    @Override
    public final void onSuccess(String source, File file) {
        TestOmrMainActivity activity = this.activity;
        TestOmrBinding binding = activity.binding;
        // A missing binding raises Kotlin's uninitialized-property exception; the throw null that
        // follows only ends the branch, because the call before it already throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        PDFView.Configurator configurator = ((PDFView) binding.pdfView).fromFile(file);
        // Both handlers are given the activity and the same selector value, and are set on the
        // configurator before load() starts rendering with them.
        configurator.onLoad(new TaskDispatcher(activity, 12));
        configurator.onError(new CallbackDispatcher(activity, 12));
        configurator.load();
    }

    @Override
    public final void onProgress(int progress, int total) {
    }

    @Override
    public final void onFailure(Exception exception) {
        TestOmrMainActivity activity = this.activity;
        TestOmrBinding binding = activity.binding;
        if (binding != null) {
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public PdfLoadCallback(TestOmrMainActivity activity) {
        this.activity = activity;
    }
}
