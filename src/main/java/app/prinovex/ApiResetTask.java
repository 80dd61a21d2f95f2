/*
 * Timer job that marks three fixed keys in ApiVersionStore as stale; after run, needsUpdate
 * returns true for each unless its new version is "-1".
 */
package app.prinovex;

import java.util.TimerTask;

public final class ApiResetTask extends TimerTask {
    public final ApiVersionStore store;

    public ApiResetTask(ApiVersionStore store) {
        this.store = store;
    }

    @Override public void run() {
        this.store.resetVersion("NORMAL_COURSE_CATEGORY_API_VERSION");
        this.store.resetVersion("NORMAL_COURSE_LIST_API_VERSION");
        this.store.resetVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
    }
}
