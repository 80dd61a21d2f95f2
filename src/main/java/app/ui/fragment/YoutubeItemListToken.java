/*
 * Gson type token that keeps the element type when deserializing YoutubeApiResponseItem lists.
 */
package app.ui.fragment;

import com.tornevo.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeItemListToken extends TypeToken<List<YoutubeApiResponseItem>> {
    public YoutubeItemListToken() {}
}
