package app.di.modules

import android.content.Context

/**
 * Resolves Context from the container and rethrows any lookup failure as di0.a_2.
 */
fun yi0.b_2.getContext() : Context {

    return try {
        a(null, Context::class, null) as Context
    } catch (e: Exception) {
        throw di0.a_2()
    }
}
