/*
 * Builds the evaluation item list once per inspection id and caches it, so every later call for
 * that id returns the same mutable list that callers select items in.
 */
package app.evaluation

import app.dordetix.VelraVioDordeTix
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import androidx.collection.SparseArrayCompat

class EvaluationItemFactory {
    private val cache = SparseArrayCompat<ArrayList<EvaluationItem>>()

    fun createItems(dordeTix: VelraVioDordeTix, shouldShowExtendedMeasure: Boolean): ArrayList<EvaluationItem> {
        // On a cache hit the shouldShowExtendedMeasure flag is ignored, so the paint variant
        // chosen on the first call for an inspection id stays.
        var items: ArrayList<EvaluationItem>? = cache.get(dordeTix.inspectionId)
        if (items == null) {
            val defaultItems = listOf(
                if (shouldShowExtendedMeasure) {
                    ExtendedGardeRaItem("paint_thickness_label", R.id.show_extended_paint_thickness_fragment)
                } else {
                    GardeRaItem("paint_thickness_label", R.id.show_paint_thickness_fragment)
                },
                DamagesItem(),
                HighlightsItem()
            )
            items = ArrayList(defaultItems.map { it.copy() })
            cache.put(dordeTix.inspectionId, items)
        }
        return items
    }
}
