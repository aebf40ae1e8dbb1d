/*
 * Creates or reuses ComposableLambdaImpl instances. composableLambda keeps one instance in the
 * composer's remembered slot under the key and swaps only its block on later calls.
 * createComposableLambda builds a standalone instance with no composer. isCompatible compares
 * recompose scopes.
 */
package compose.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

object ComposableLambdas {

    @JvmStatic
    fun computeShift(localIndex: Int, shift: Int): Int = localIndex shl shift % 10 * 3 + 1

    @JvmStatic
    fun composableLambda(
        composer: Composer,
        key: Int,
        block: Lambda<*>
    ): ComposableLambdaImpl {
        // Paired with endReplaceableGroup below; leaving either out unbalances the composer's
        // groups.
        composer.startReplaceableGroup(key)

        val rememberedValue = composer.rememberedValue()

        // Reuse the instance remembered in this group, creating it on first composition
        val cl = if (rememberedValue === Composer.Empty) {
            val value = ComposableLambdaImpl(key, true)
            composer.updateRememberedValue(value)
            value
        } else {
            rememberedValue as ComposableLambdaImpl
        }
        // Runs on every call, so a reused instance always holds the newest block.
        cl.update(block)
        composer.endReplaceableGroup()
        return cl
    }

    @JvmStatic
    fun createComposableLambda(
        key: Int,
        block: Lambda<*>,
        tracked: Boolean
    ): ComposableLambdaImpl {
        return ComposableLambdaImpl(key, tracked).also {
            it.update(block)
        }
    }

    /**
     * @return true if the current scope is compatible with the other scope.
     */
    @JvmStatic
    fun isCompatible(left: RecomposeScope?, other: RecomposeScope): Boolean {
        if (left == null) {
            return true
        }
        if (left is RecomposeScopeImpl && other is RecomposeScopeImpl) {
            return !left.valid || left == other || left.anchor == other.anchor
        }
        return false
    }
}
