/*
 * Flattens a scope forest depth-first, placing each scope before its sub-scopes, in insertion
 * order.
 */
package di.registry

internal object ScopeTree {

    fun flatten(scopes: List<DiScope>, output: LinkedHashSet<DiScope>) {
        scopes.forEach {
            output.add(it)
            flatten(it.subScopes, output)
        }
    }
}
