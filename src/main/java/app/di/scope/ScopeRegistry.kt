/*
 * Builds the root scope for a KoinApp and records its qualifier among the registered scopes.
 */
package app.di.scope

import java.util.concurrent.ConcurrentHashMap
import core.KoinApp
import inspection.key.KeyValue
import inspection.key.StringKey
import scope.Scope2

class ScopeRegistry(koin: KoinApp) {
    val registeredScopes: HashSet<KeyValue>
    val rootScope: Scope2

    init {
        this.registeredScopes = HashSet()
        val instances = ConcurrentHashMap<Any?, Any?>()
        this.rootScope = Scope2(ROOT_SCOPE_QUALIFIER, koin)
        // The HashSet keeps each qualifier at most once.
        this.registeredScopes.add(this.rootScope.scopeQualifier)
        instances.put(this.rootScope.id, this.rootScope)
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val ROOT_SCOPE_QUALIFIER: StringKey = StringKey("_root_")
    }
}
