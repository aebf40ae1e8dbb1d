/*
 * Batches notices that a provided key changed or was removed, then runs one pass, scheduled on the
 * owner, that finds the layout nodes observing those keys and invalidates their measurement. Each
 * notice appends a node and a key to a pair of parallel vectors and asks for a pass, and at most
 * one pass is pending at a time. The pass walks the subtree of each recorded node that is still
 * attached. It stops below any node whose scope supplies the key itself and gathers matches into a
 * set before invalidating them.
 */
package app.ui.state2

import collection.mutableVectorOf
import layout.LayoutModifierNode
import layout.ModifierTarget
import layout.NodeOwner
import layout.addNode
import ui.Modifier

class NodeInvalidationTracker(
    private val owner: NodeOwner
) {
    /**
     * Cleared first inside the callback, so calls made after the pass starts can schedule a new
     * one.
     */
    private var scheduled = false

    /**
     * Parallel to layoutNodeKeys: the node and the key at the same index form one pending notice.
     */
    private val layoutNodes = mutableVectorOf<LayoutModifierNode>()
    private val layoutNodeKeys = mutableVectorOf<CompositionKey<*>>()

    private val modifierNodes = mutableVectorOf<ModifierTarget>()
    private val modifierNodeKeys = mutableVectorOf<CompositionKey<*>>()

    /**
     * A provider of [key] was attached or changed its value: the nodes below it that observe the key
     * are invalidated in the next pass.
     */
    fun updatedProvider(node: ModifierTarget, key: CompositionKey<*>) {
        modifierNodes.add(node)
        modifierNodeKeys.add(key)
        scheduleInvalidation()
    }

    /**
     * A provider of [key] was removed from [node]: the nodes below it that observe the key are
     * invalidated in the next pass.
     */
    fun removedProvider(node: LayoutModifierNode, key: CompositionKey<*>) {
        layoutNodes.add(node)
        layoutNodeKeys.add(key)
        scheduleInvalidation()
    }

    fun scheduleInvalidation() {
        if (!scheduled) {
            scheduled = true
            owner.schedule {
                scheduled = false

                // Collect all the layout nodes that need invalidation
                val nodesToInvalidate = hashSetOf<LayoutModifierNode>()

                for (index in 0..<modifierNodes.size) {
                    val modifierNode = modifierNodes[index]
                    val modifierProvidedValuesKey = modifierNodeKeys[index]

                    // A modifier target is mapped to its holder's node, and detached nodes are
                    // skipped because collectMatchingNodes checks that the node is attached.
                    val layoutModifierNode = modifierNode.holder.node
                    if (layoutModifierNode.isAttached) {
                        layoutModifierNode.collectMatchingNodes(
                            modifierProvidedValuesKey,
                            nodesToInvalidate
                        )
                    }
                }
                // Each vector pair is cleared after its loop, so every notice is handled by
                // exactly one pass.
                modifierNodes.clear()
                modifierNodeKeys.clear()

                for (index in 0..<layoutNodes.size) {
                    val layoutModifierNode = layoutNodes[index]
                    val layoutModifierNodeKey = layoutNodeKeys[index]

                    if (layoutModifierNode.isAttached) {
                        layoutModifierNode.collectMatchingNodes(
                            layoutModifierNodeKey,
                            nodesToInvalidate
                        )
                    }
                }
                layoutNodes.clear()
                layoutNodeKeys.clear()

                // The set means a node reached through several notices is invalidated only once.
                for (node in nodesToInvalidate) {
                    node.invalidateMeasure()
                }
            }
        }
    }

    private companion object {
        private fun Modifier.ModifierNodeBase.collectMatchingNodes(
            key: CompositionKey<*>,
            list: HashSet<LayoutModifierNode>
        ) {
            check(node.isAttached)
            val before = mutableVectorOf<Modifier.ModifierNodeBase>()
            node.child?.let(before::add) ?: before.addNode(node)
            // Walks depth-first over a stack. continue@head drops the current chain before the
            // addNode at the end of the loop can push anything further.
            head@ while (before.isNotEmpty()) {
                val node = before.removeAt(before.size - 1)
                // Scan this chain only if some node in it carries kind bit 0x20
                if ((node.aggregateChildKindSet and 0x20) != 0) {
                    var child: Modifier.ModifierNodeBase? = node
                    while (child != null) {
                        if ((child.kindSet and 0x20) != 0) {
                            val skip = if (child is ScopedModifier) {
                                // Only layout nodes registered through an ObserverRegistrar whose
                                // keys include the key are collected.
                                if (child is LayoutModifierNode && child.registrar is ObserverRegistrar) {
                                    if (key in child.keys) {
                                        list += child
                                    }
                                }

                                // A node can be collected and still end the descent when its own
                                // scope contains the key.
                                child.scope.containsKey(key)
                            } else {
                                false
                            }
                            if (skip) {
                                // This node provides the key itself - don't descend below it
                                continue@head
                            }
                        }
                        child = child.child
                    }
                }

                before.addNode(node)
            }
        }
    }
}
