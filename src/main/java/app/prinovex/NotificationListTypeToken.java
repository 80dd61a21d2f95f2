package app.prinovex;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.List;

/**
 * Gson type of the marketing notification list saved under MARKETING_NOTIFICATIONS.
 */
public final class NotificationListTypeToken extends TypeToken<List<MarketingNotification>> {
}
