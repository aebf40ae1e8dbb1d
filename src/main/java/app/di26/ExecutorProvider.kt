package app.di26

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's background Executor (appModule's `Executor` single): a pool of worker threads, taking a new one when all
 * are busy. Tasks on it wait on use cases that run on it too (TrackEventTask blocks on the stock-number use case), so
 * one worker thread alone would stop every later task.
 */
internal class ExecutorProvider : Executor by Executors.newCachedThreadPool()
