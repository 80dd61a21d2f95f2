/*
 * Binds the socials block. bind looks up the links list, the icons container and ten icons by
 * fixed ids, failing at once if any is missing, and passes them to the constructor. The first two
 * icons are kept as ImageView and the rest as plain View.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * View binding of the home's socials block: the links grid, and the row of ten fixed icons.
 */
public final class SocialsBinding {
    public final View root;
    public final View socialLinksList;
    public final View iconsContainer;
    public final ImageView firstSocialIcon;
    public final ImageView secondSocialIcon;
    public final View thirdSocialIcon;
    public final View fourthSocialIcon;
    public final View fifthSocialIcon;
    public final View sixthSocialIcon;
    public final View seventhSocialIcon;
    public final View eighthSocialIcon;
    public final View ninthSocialIcon;
    public final View tenthSocialIcon;

    /**
     * icons must hold at least ten views in order, and the first two must be ImageViews. A shorter
     * array throws ArrayIndexOutOfBoundsException, and a wrong view type throws
     * ClassCastException.
     */
    public SocialsBinding(View root, View socialLinksList, View iconsContainer, View[] icons) {
        this.root = root;
        this.socialLinksList = socialLinksList;
        this.iconsContainer = iconsContainer;
        this.firstSocialIcon = (ImageView) icons[0];
        this.secondSocialIcon = (ImageView) icons[1];
        this.thirdSocialIcon = icons[2];
        this.fourthSocialIcon = icons[3];
        this.fifthSocialIcon = icons[4];
        this.sixthSocialIcon = icons[5];
        this.seventhSocialIcon = icons[6];
        this.eighthSocialIcon = icons[7];
        this.ninthSocialIcon = icons[8];
        this.tenthSocialIcon = icons[9];
    }

    public View getRoot() {
        return root;
    }

    public static SocialsBinding bind(View view) {
        int[] iconIds = {R.id.social_icon_1, R.id.social_icon_2, R.id.social_icon_3, R.id.social_icon_4, R.id.social_icon_5,
                R.id.social_icon_6, R.id.social_icon_7, R.id.social_icon_8, R.id.social_icon_9, R.id.social_icon_10};
        View[] icons = new View[iconIds.length];
        // Icons are looked up in the order of iconIds, so index 0 becomes firstSocialIcon and
        // index 9 becomes tenthSocialIcon.
        for (int i = 0; i < iconIds.length; i++) {
            icons[i] = require(view, iconIds[i]);
        }
        return new SocialsBinding(view, require(view, R.id.social_links_list), require(view, R.id.icons_container), icons);
    }

    private static View require(View view, int id) {
        View child = ViewFinder.findChildViewById(view, id);
        if (child == null) {
            // The message gives the missing view's resource name, so a layout that drops a view
            // shows which id was lost.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
