package app.di.modules

import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.scope.Scope

/**
 * Resolves Context from the container and rethrows any lookup failure as MissingAndroidContextException.
 */
fun Scope.getContext() : Context {

    return try {
        get<Context>()
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}
