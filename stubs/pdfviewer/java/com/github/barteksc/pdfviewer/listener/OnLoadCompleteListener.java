// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves: only what the app calls.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when a document has been opened and its pages drawn.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
