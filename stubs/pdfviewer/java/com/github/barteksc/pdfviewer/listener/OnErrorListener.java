// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves: only what the app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when a document can't be opened or drawn.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
