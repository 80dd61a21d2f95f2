/*
 * Runs tasks one at a time. execute queues a wrapper and starts it only when nothing is active,
 * and each wrapper's finally block starts the next task. Tasks therefore run singly and in order,
 * even on a pool.
 */
package task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, in order, on the wrapped executor.
 */
public final class TaskExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                // Being in finally, this hands over to the next task even when the current task
                // throws.
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
