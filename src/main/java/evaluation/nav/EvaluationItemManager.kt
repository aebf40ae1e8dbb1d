/*
 * Builds and caches, per inspection id, a list of fresh copies of shared item templates, choosing
 * whether the other-equipment item is included. Callers receive the cached list itself, so changes
 * they make to its items persist for later calls with the same id.
 */
package evaluation.nav

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import evaluation.navigation.NavParams
import androidx.collection.SparseArrayCompat

class EvaluationItemManager {

    /**
     * The empty flag matters only on the first call for an id. Later calls return the cached list
     * whatever the flag: if the first call passes false and caches three items, a later call with
     * true still returns those three.
     */
    fun getEvaluationItems(navParams: NavParams, evaluationItemsAreEmpty: Boolean): ArrayList<EvaluationItem> {
        val cachedList: ArrayList<EvaluationItem>? = cachedItems.get(navParams.inspectionId)
        return if (cachedList != null)
            cachedList
        else
        {
            val inspectionId: Int = navParams.inspectionId
            val evaluationItems: List<EvaluationItem> =
                if (evaluationItemsAreEmpty) itemsWithoutOtherEquipment else allItems

            val arrayList = arrayListOf<EvaluationItem>()
            for(item in evaluationItems)
                arrayList.add( item.copy() )

            val evaluationItemList = ArrayList(arrayList)

            cachedItems.put(
                inspectionId,
                evaluationItemList
            )
            evaluationItemList
        }
    }

    companion object {

        /**
         * These templates are shared by every manager and are only copied, never handed out, so a
         * selection on one inspection's items never changes them.
         */
        private val allItems: List<EvaluationItem> = listOf(
            EquipmentLabelItem(),
            OtherEquipmentLabelItem(
                "other_equipment_label",
                R.id.show_other_equipment,
                false,
                true
            ),
            OtherInfoLabelItem()
        )

        private val itemsWithoutOtherEquipment: List<EvaluationItem> = listOf(
            EquipmentLabelItem(),
            OtherInfoLabelItem()
        )

    }

    // Copied item lists, cached per inspection id
    private val cachedItems = SparseArrayCompat<ArrayList<EvaluationItem>>()
}
