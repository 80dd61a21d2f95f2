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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.listeners.PdfDownloadCallback;
import app.ui.FileHeaderScrambler;
import app.view.FileDownloadCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
        download(getIntent().getStringExtra("url"), new PdfDownloadCallback(this));
    }

    /** Saves the file at url under filesDir and reports to callback on the main thread. */
    private void download(String url, FileDownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = new File(getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.message());
                    }
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                main.post(() -> callback.onSuccess(url, file));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.onFailure(e));
            }
        }).start();
    }

    public static void showPdf(PdfViewerActivity activity, File file) {
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        LinearLayout pages = activity.findViewById(R.id.pdf_pages);
        pages.removeAllViews();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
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
