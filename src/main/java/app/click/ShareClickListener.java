package app.click;

import android.view.View;

import com.tornevo.core.model.AllShareModel;

/**
 * Tap on a share row of an AllShareAdapter: reports the share as selected.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AllShareAdapter adapter;
    public final AllShareModel item;
    public final int kind;

    public ShareClickListener(AllShareAdapter adapter, AllShareModel item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onShareSelected(item);
    }
}
