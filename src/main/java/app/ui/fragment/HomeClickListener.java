package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareSearchActivity;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import app.view.TestimonialsListener;

/**
 * Clicks on the finance screens, chosen by kind: 0 and 3 settings, 1 and 14 share search, 2 the
 * testimonials action, 4 to 8 a social link, 13 the market news page.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Social icon shown for kinds 4 to 8: the second, third, sixth, ninth and seventh link.
     */
    private static final int[] SOCIAL_LINK_INDEX = {1, 2, 5, 8, 6};

    public final Object host;
    public final int kind;

    public HomeClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 3:
                view.getContext().startActivity(new Intent(view.getContext(), SettingActivity.class));
                break;
            case 1:
            case 14:
                view.getContext().startActivity(new Intent(view.getContext(), ShareSearchActivity.class));
                break;
            case 2:
                ((TestimonialsListener) host).openMainScreen();
                break;
            case 13:
                Intent intent = new Intent(view.getContext(), NewsWebViewActivity.class);
                intent.putExtra("url", NewsWebViewActivity.MARKET_NEWS_URL);
                intent.putExtra("title", "Market News");
                view.getContext().startActivity(intent);
                break;
            default:
                HomeTapListener.openSocialLink((FinanceMainHomeFragment) host, view, SOCIAL_LINK_INDEX[kind - 4]);
                break;
        }
    }
}
