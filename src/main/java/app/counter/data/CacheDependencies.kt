/*
 * Bundles the preferences, a handler, the connection checker and the database used for cache work,
 * and builds one RetryTask from this holder and 2.
 */
package app.counter.data

import android.content.SharedPreferences
import android.os.Handler
import app.database.AppDatabase
import app.network.ConnectionChecker
import app.tasks.RetryTask

class CacheDependencies(
    val sharedPreferences: SharedPreferences,
    val handler: Handler,
    val connectionChecker: ConnectionChecker,
    val appDatabase: AppDatabase
) {
    val retryTask = RetryTask(this, 2)
}
