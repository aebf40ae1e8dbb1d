/*
 * A node marker that resolves keys; its scope stops invalidation walks for the keys it contains.
 */
package app.ui.state2

import common.CompositionScope
import layout.NodeMarker

interface ScopedModifier : NodeMarker, KeyResolver {

    val scope: CompositionScope
}
