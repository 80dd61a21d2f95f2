package app.view;

/**
 * The screen that hosts a live class list and runs what its rows ask for.
 */
public interface LivePresenter {
}
