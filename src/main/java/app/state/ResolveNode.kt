package app.state

import p1.n3_2

/**
 * Node in a chain of resolved states, each linked to its parent node.
 */
internal class ResolveNode(
    resolveResult: n3_2<Any>,
    val parentResolver: ResolveNode?
) {
    val resolveStateRef: n3_2<Any> = resolveResult
    val initialValue = resolveResult.value

    /**
     * Determine if the value of this node, or of any node up the chain,
     * has changed since the node was created.
     */
    fun isStale(): Boolean {
        // This compares by reference, so an equal but distinct value counts as changed, and
        // staleness in any ancestor makes this node stale.
        return resolveStateRef.value !== initialValue ||
                (parentResolver != null && parentResolver.isStale())
    }
}
