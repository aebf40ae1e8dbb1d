/*
 * Builds a CacheDependencies for Koin, taking the preferences registered under the qualifier
 * commonSharedPreferences and the cache and branch sources from the scope.
 */
package app.di11

import android.os.Handler
import android.os.HandlerThread
import app.counter.data.CacheDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

private val instance: (Scope, ParametersHolder) -> CacheDependencies = { scope, _ ->
    CacheDependencies(
        branchesHandler = HandlerThread("appointment_counter").run {
            // start() must run before Handler(looper) because a HandlerThread has a looper only
            // once it is running; every call of this lambda starts a new thread.
            start()
            Handler(looper)
        },
        commonSharedPreferences = scope.get(named("commonSharedPreferences")),
        cacheDataSource = scope.get(),
        branchSource = scope.get(),
    )
}

/** This definition under the name AppModule registers it by. */
internal val CarDetailFactory = instance
