package app.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.fragment.FinanceMainHomeFragment;

/**
 * Taps on the finance home, chosen by kind: 0 the testimonials card, 1 "view all" news, 2 to 6 a
 * social link.
 */
public final class HomeTapListener implements View.OnClickListener {
    /**
     * Social icon shown for kinds 2 to 6: the first, fourth, fifth, eighth and tenth link.
     */
    private static final int[] SOCIAL_LINK_INDEX = {0, 3, 4, 7, 9};

    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public HomeTapListener(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.openMainScreen();
        } else if (kind == 1) {
            fragment.openTileByType(67);
        } else {
            openSocialLink(fragment, view, SOCIAL_LINK_INDEX[kind - 2]);
        }
    }

    /**
     * Opens the social link at index of the home's loaded links; a missing one does nothing.
     */
    static void openSocialLink(FinanceMainHomeFragment fragment, View view, int index) {
        if (fragment.socialLinks != null && index < fragment.socialLinks.size()) {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.socialLinks.get(index).getUrl())));
        }
    }
}
