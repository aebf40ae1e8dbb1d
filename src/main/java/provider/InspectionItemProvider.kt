package provider

import org.koin.core.scope.Scope

/**
 * Provides access to an inspection item.
 */
interface InspectionItemProvider {
    /**
     * Callers receive the inspection item as a Scope value.
     */
    fun getItem(): Scope
}
