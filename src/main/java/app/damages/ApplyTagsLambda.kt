/*
 * Replaces the adapter's first DamageType item with one carrying the chosen tags, keeping its
 * title and full tag list, notifies that single row, then reloads the damages.
 */
package app.damages

import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment
import damage.DamageScreenState
import damage.DamageTag
import ui.ItemChangedFunction

class ApplyTagsLambda(private val fragment: DamagesFragment) : (List<DamageTag>) -> Unit {
    override fun invoke(selectedTags: List<@JvmSuppressWildcards DamageTag>) {
        val adapter = fragment.adapter
        val items = adapter.items
        val updateCallback = ItemChangedFunction(adapter)

        val selectableDamageType = items.filterIsInstance<DamageScreenState.DamageType>().firstOrNull()
        selectableDamageType?.let {
            val index = items.indexOf(selectableDamageType)
            val updatedItem = DamageScreenState.DamageType(
                titleTk = selectableDamageType.titleTk,
                selectedTags = selectedTags,
                allPossibleTags = selectableDamageType.allPossibleTags
            )
            // Removing and then inserting at the saved index keeps the item in place, because
            // later items shift left and then back right.
            items.remove(selectableDamageType)
            items.add(index, updatedItem)
            updateCallback(index)
        }

        // This runs even when no DamageType item exists, so every call triggers a reload.
        fragment.loadDamages(start = false)
    }
}
