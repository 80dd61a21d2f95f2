/*
 * Feeds a file download into the streaming activity's PDF panel. Progress updates drive a progress
 * bar and a percentage label. A finished file is loaded into the PDFView with a CallbackDispatcher
 * of kind 6 as its load callback, and a failure only shows a toast.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.NewStreamingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.qadumq.rogwxgop.R;

import java.io.File;

import app.ui.binding.PlayerControlsBinding;
import app.view.FileDownloadCallback;

public final class PdfDownloadListener implements FileDownloadCallback {
  public final NewStreamingActivity activity;


  public PdfDownloadListener(final NewStreamingActivity activity) {
    this.activity = activity;
  }

  /**
   * The percentage is downloaded divided by total, times 100, rounded. For example, 37 of 150
   * gives 24.67, shown as "25 %". Float division means 0 of 0 gives NaN, which Math.round turns
   * into 0 instead of throwing.
   */
  @Override
  public void onProgress(final int downloaded, final int total) {
    ((ProgressBar) ((PlayerControlsBinding) activity.binding.pdfViewLayout).downloadProgress).setMax(total);
    ((ProgressBar) ((PlayerControlsBinding) activity.binding.pdfViewLayout).downloadProgress).setProgress(downloaded);
    ((TextView) ((PlayerControlsBinding) activity.binding.pdfViewLayout).progressText).setText(Math.round((float) downloaded / total * 100) + " %");
  }

  @Override
  public void onSuccess(final String msg, final File f) {
    final PDFView.Configurator configurator = ((PDFView) ((PlayerControlsBinding) activity.binding.pdfViewLayout).pdfView).fromFile(f);
    // The load callback is registered on the configurator before load() is called, so it is in
    // place when loading starts.
    configurator.onLoad(new CallbackDispatcher(activity, 6));
    configurator.load();
  }

  @Override
  public void onFailure(final Exception e) {
    Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
  }
}
