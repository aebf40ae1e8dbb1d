/*
 * Adapts a SyncParamsMatcher into a Predicate<Any?> by forwarding every test call.
 */
package app.sync

import functions.Predicate

class PredicateAdapter(private val predicate: SyncParamsMatcher) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return predicate.invoke(value)
    }
}
