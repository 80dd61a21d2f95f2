package app.executor;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread through the owning MainThreadExecutor's handler.
 */
public final class MainThreadCallback implements Executor {
    public final MainThreadExecutor owner;

    public MainThreadCallback(MainThreadExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        owner.mainHandler.post(command);
    }
}
