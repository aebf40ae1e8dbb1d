package app.state

import androidx.compose.runtime.State

/**
 * Node in a chain of resolved states, each linked to its parent node.
 */
internal class ResolveNode(
    resolveResult: State<Any>,
    val parentResolver: ResolveNode?
) {
    val resolveStateRef: State<Any> = resolveResult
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
