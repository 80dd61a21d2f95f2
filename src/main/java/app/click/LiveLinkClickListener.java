package app.click;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

/**
 * Taps on a live class row's PDF buttons, by kind: 0 opens the first PDF (the row's only one), 1
 * the second PDF.
 */
public final class LiveLinkClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel model;
    public final int kind;

    public LiveLinkClickListener(LiveVideoAdapter adapter, LiveVideoModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            adapter.openPdfViewer(model);
        } else {
            adapter.openSecondaryPdfViewer(model);
        }
    }
}
