package koin.context

import app.common.KoinManager
import koin.core.KoinApp

/**
 * A *KoinApplicationProvider* makes entities able to reach the started [KoinApp]
 * by providing them an instance.
 *
 * This Interface is the basic variant of the [KoinScopeProvider] Interface,
 * which additionally provides a scope.
 */
interface KoinApplicationProvider {

    /**
     * Provides the [KoinApp] instance.
     */
    fun getKoinApplication(): KoinApp

    /**
     * Gives access to the globally started [KoinApp].
     */
    object KoinAccess {

        /**
         * Returns the started [KoinApp] or throws [IllegalStateException] if it has not been started.
         */
        fun requireKoinApplication(): KoinApp {
            // checkNotNull turns a missing started application into an IllegalStateException with
            // this message instead of a bare null dereference later on.
            val koinApplication: KoinApp = checkNotNull(
                KoinManager.koinApplication
            ) { "KoinApplication has not been started" }

            // Only reached when the application is non-null, so callers never see null here.
            return koinApplication
        }
    }
}
