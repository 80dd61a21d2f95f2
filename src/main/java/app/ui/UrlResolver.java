package app.ui;

import app.network.api.ApiConfig;

/**
 * Turns a stored link into one the app can open: a path relative to the server is resolved
 * against the server's base URL; a full URL stays as it is.
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return ApiConfig.BASE_URL + (url.startsWith("/") ? url.substring(1) : url);
    }
}
