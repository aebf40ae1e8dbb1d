/*
 * Provides the fragment's primary and secondary price formatters and an optional navigation target
 * as composition locals, then renders OverviewContentLambda beneath them. The target is read from
 * the evaluation nav graph: when its extra_new_inspection default is true, that default is
 * rewritten to false and the section and child defaults become an ItemRef. In every other case
 * LocalNavTarget is provided as null.
 */
package app.overview

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment
import composable.ComposableLambdas
import app.pricing3.PriceFormatterProviders
import navigation.NavArgument
import navigation.NavHostUtil
import app.report.action.ItemRef
import runtime.Composer
import runtime.CompositionLocalProvider

class OverviewProvidersLambda(val fragment: OverviewFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val primaryValue = PriceFormatterProviders.LocalPrimaryFormatter.provides(this.fragment.primaryFormatter)
            val secondaryValue = PriceFormatterProviders.LocalSecondaryFormatter.provides(this.fragment.secondaryFormatter)
            var navTarget: ItemRef? = null
            // A fragment with no activity, or any exception while finding the nav controller,
            // leaves graph null, so no target is provided.
            val graph = runCatching {
                this.fragment.activity?.let {
                    NavHostUtil.findNavController(it, R.id.navEvaluationHostFragment).graph
                }
            }.getOrNull()
            if (graph != null) {
                val isNewInspection = graph.arguments["extra_new_inspection"]?.defaultValue as? Boolean
                if (isNewInspection ?: false) {
                    // Reset the flag on the graph
                    val builder = NavArgument.Builder()
                    builder.defaultValue = false
                    builder.defaultValuePresent = true
                    // Because the default is now false, later invocations take the null-target
                    // path, so the target is produced at most once per true flag.
                    graph.addArgument("extra_new_inspection", builder.build())
                    // Throws IllegalStateException when the section or child default is missing or
                    // is not an Int.
                    val section = checkNotNull(
                        graph.arguments["extra_new_initial_nav_section"]?.defaultValue as? Int,
                    ) { "No target" }
                    val child = checkNotNull(
                        graph.arguments["extra_new_initial_nav_child"]?.defaultValue as? Int,
                    ) { "No child" }
                    navTarget = ItemRef(section, child)
                }
            }
            CompositionLocalProvider.provide(
                arrayOf(primaryValue, secondaryValue, LocalNavTarget.provides(navTarget)),
                ComposableLambdas.composableLambda(composer, 2023823117, OverviewContentLambda(this.fragment)),
                composer,
                56,
            )
        }
    }
}
