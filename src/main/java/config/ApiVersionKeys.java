package config;

/**
 * The stored API-version keys that ApiVersionStore.resetAll resets.
 */
public final class ApiVersionKeys {
    public static final String[] keys = {
            "NORMAL_COURSE_CATEGORY_API_VERSION",
            "NORMAL_COURSE_LIST_API_VERSION",
            "FOLDER_LEVEL_COURSE_LIST_API_VERSION"
    };

    private ApiVersionKeys() {
    }
}
