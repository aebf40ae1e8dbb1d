package lb

import java.util.concurrent.Executor

/**
 * Holds the local log writer; its buffered lines are flushed on the database executor
 * (app.tasks2.TaskRunnable).
 */
class LocalLoggingRemoveManager(
    val databaseExecutor: Executor,
    logWriter: LogWriter,
) {
    val writer: LogWriter = logWriter
}
