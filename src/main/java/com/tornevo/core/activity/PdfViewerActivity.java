/*
 * Downloads the PDF named by the intent with a Downloader whose results reach the main thread
 * through PdfDownloadCallback, keeping the "key" extra in encryptionKey for that step. showPdf
 * then draws the file: each page becomes a white-backed bitmap as wide as the screen, placed in
 * its own ImageView in the pdf_pages column, with a toast if the file cannot be opened.
 */
package com.tornevo.core.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.ui.binding.PdfViewerBinding;

import java.io.File;
import java.io.IOException;

import app.listeners.PdfDownloadCallback;
import app.ui.Downloader;
import app.ui.FileHeaderScrambler;

/**
 * Shows the PDF at the "url" extra under its "title": downloads it, applies the "key" extra when
 * the PDF is encrypted, and draws every page.
 */
public class PdfViewerActivity extends AppCompatActivity {
    public File pdfFile;
    public String encryptionKey;
    public FileHeaderScrambler scrambler;
    public boolean keyApplyResult;
    public boolean retryOnError;
    public PdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        binding = new PdfViewerBinding(this);
        ((TextView) findViewById(R.id.pdf_title)).setText(getIntent().getStringExtra("title"));
        encryptionKey = getIntent().getStringExtra("key");
        // The Handler on the main looper lets download results reach the UI thread, where showPdf
        // must run because it changes views.
        new Downloader(this, new Handler(Looper.getMainLooper()), new PdfDownloadCallback(this)).downloadFromUrl(getIntent().getStringExtra("url"));
    }

    public static void showPdf(PdfViewerActivity activity, File file) {
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        LinearLayout pages = activity.findViewById(R.id.pdf_pages);
        // Cleared first, so calling showPdf again replaces the pages instead of appending to them.
        pages.removeAllViews();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // try-with-resources closes each page before the next openPage, as PdfRenderer
                // allows only one page open at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The height keeps the page's aspect ratio using integer division; for
                    // example, a 1080-pixel-wide screen and a 612 by 792 page give 1080 * 792 /
                    // 612 = 1397 pixels.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // render draws over the bitmap's existing pixels, so transparent areas of a
                    // page would otherwise stay transparent; erasing to white first avoids that.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(activity);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | SecurityException e) {
            Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
        }
    }
}
