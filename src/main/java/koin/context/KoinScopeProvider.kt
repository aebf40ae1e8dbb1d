package koin.context

import koin.scope.Scope2

/**
 * Provides both [KoinApp] and the scope of the entity which implements this Interface.
 *
 * This Interface is a more specific one than [KoinApplicationProvider].
 */
interface KoinScopeProvider : KoinApplicationProvider {

    /**
     * Provides the [Scope2] of the implementing Entity
     */
    fun getScope(): Scope2
}
