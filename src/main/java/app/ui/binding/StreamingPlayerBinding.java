package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the layer over the streaming player that holds the moving banner.
 */
public final class StreamingPlayerBinding {
    public final View root;
    public final TextView bannerView;

    public StreamingPlayerBinding(View root, TextView bannerView) {
        this.root = root;
        this.bannerView = bannerView;
    }

    public View getRoot() {
        return root;
    }

    public static StreamingPlayerBinding bind(View root) {
        return new StreamingPlayerBinding(root, (TextView) ViewFinder.findChildViewById(root, R.id.banner_view));
    }
}
