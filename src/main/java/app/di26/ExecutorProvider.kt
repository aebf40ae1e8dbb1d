package app.di26

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's background Executor (appModule's `Executor` single): runs the tasks it is given one
 * after another on its own worker thread.
 */
internal class ExecutorProvider : Executor by Executors.newSingleThreadExecutor()
