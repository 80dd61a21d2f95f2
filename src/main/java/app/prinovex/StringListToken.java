/*
 * Holds the List<? extends String> generic type so Gson can parse a JSON array of strings.
 */
package app.prinovex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
