package provider

import scope.Scope2

/**
 * Provides access to an inspection item.
 */
interface InspectionItemProvider {
    /**
     * Callers receive the inspection item as a Scope2 value.
     */
    fun getItem(): Scope2
}
