/*
 * Receives the result of a file download for PdfViewerActivity and writes it back into the
 * activity's fields. On success the file becomes activity.pdfFile and is shown. When the activity
 * holds an encryption key, that key is first applied to the file through the FileHeaderScrambler
 * instance. A failure shows a short error toast, and progress reports are ignored.
 */
package app.listeners;

import logging.Logger2;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.qadumq.rogwxgop.R;

import java.io.File;

import app.view.FileDownloadCallback;
import app.ui.AppUtils;
import app.ui.FileHeaderScrambler;

/**
 * Opens the downloaded PDF, applying the encryption key first when one is set.
 */
public final class PdfDownloadCallback implements FileDownloadCallback {
    public final PdfViewerActivity activity;

    public PdfDownloadCallback(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String url, File file) {
        Logger2.debug(file.getPath());
        this.activity.pdfFile = file;
        // isNullOrEmpty treats a null key and an empty key alike as no key, so those PDFs skip the
        // scrambler entirely.
        if (AppUtils.isNullOrEmpty(this.activity.encryptionKey)) {
            PdfViewerActivity pdfViewerActivity = this.activity;
            PdfViewerActivity.showPdf(pdfViewerActivity, pdfViewerActivity.pdfFile);
            return;
        }
        this.activity.scrambler = FileHeaderScrambler.getInstance();
        PdfViewerActivity pdfViewerActivity2 = this.activity;
        FileHeaderScrambler fileHeaderScrambler = pdfViewerActivity2.scrambler;
        File file2 = pdfViewerActivity2.pdfFile;
        PdfViewerActivity pdfViewerActivity3 = this.activity;
        // The scrambler's result is kept on activity.keyApplyResult, and showPdf is then called
        // with the same pdfFile.
        pdfViewerActivity2.keyApplyResult = fileHeaderScrambler.applyKeyToFile(file2, pdfViewerActivity3.encryptionKey);
        PdfViewerActivity pdfViewerActivity4 = this.activity;
        PdfViewerActivity.showPdf(pdfViewerActivity4, pdfViewerActivity4.pdfFile);
    }

    @Override
    public final void onFailure(Exception e) {
        Toast.makeText(this.activity, (int) R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onProgress(int progress, int total) {
    }
}
