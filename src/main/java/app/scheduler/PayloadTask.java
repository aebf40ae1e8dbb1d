/*
 * Scheduler task carrying a fixed payload object given at construction.
 */
package app.scheduler;

import task.TaskContext;

public final class PayloadTask extends BaseTask {

    public final Object payload;

    public PayloadTask(TaskContext context, int priority, Object payload) {
        super(context, priority);
        this.payload = payload;
    }

    /**
     * Running has no effect; the task only carries its payload.
     */
    @Override
    public final void run() {}
}
