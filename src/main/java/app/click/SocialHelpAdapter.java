package app.click;

import com.tornevo.core.model.SocialHelpModel;

import java.util.List;

/**
 * Help contact rows (mail, phone, links).
 */
public final class SocialHelpAdapter {
    public final List<SocialHelpModel> items;

    public SocialHelpAdapter(List<SocialHelpModel> items) {
        this.items = items;
    }
}
