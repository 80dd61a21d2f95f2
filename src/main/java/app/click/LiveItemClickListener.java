package app.click;

import android.view.View;

import com.tornevo.core.model.LiveVideoModel;

/**
 * Taps on a live class row, by kind: 0 opens the second PDF (the row's only one), 1 the first PDF,
 * 2 plays the class.
 */
public final class LiveItemClickListener implements View.OnClickListener {
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel model;
    public final int kind;

    public LiveItemClickListener(LiveVideoAdapter adapter, LiveVideoModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                adapter.openSecondaryPdfViewer(model);
                break;
            case 1:
                adapter.openPdfViewer(model);
                break;
            default:
                adapter.playVideo(model);
                break;
        }
    }
}
