package app.click;

import com.tornevo.core.model.NavigationLiveClassDataModel;

/**
 * Opens a live class picked from the navigation live-classes list.
 */
public interface LiveClassPresenter {
    void openLiveClass(NavigationLiveClassDataModel liveClass);
}
