package app.executor;

/**
 * Marks an executor that runs the app's background tasks and posts results to the main thread.
 */
public interface ThreadExecutor {
}
