/*
 * A thread factory that names every new thread with the same fixed name; the threads are returned
 * unstarted.
 */
package media.timing;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.threadName);
    }

    public NamedThreadFactory() {
        this.threadName = "Loader:ProgressiveMediaPeriod";
    }
}
