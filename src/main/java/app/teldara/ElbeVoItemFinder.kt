/*
 * Holds the two host pages as evaluation items, both unselected and locked, each with a fragment
 * id as its position. findItem returns the first item whose position equals params.childId. When
 * childId is null, it instead matches an item whose translation key equals completedTK. It returns
 * null if nothing matches.
 */
package app.teldara

import app.obmelin.ElbeVoDordeTix
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class ElbeVoItemFinder {

    val items: ArrayList<EvaluationItem> = arrayListOf(
        ElbeVoItem(
            "elbeVo_screen_title",
            R.id.show_main_photos_fragment,
            false,
            true
        ),
        EvneTiaItem(
            "evneTia_screen_title",
            R.id.show_additional_photos_fragment,
            false,
            true
        )
    )

    fun findItem(params: ElbeVoDordeTix): EvaluationItem? {
        return items.firstOrNull {
            (params.childId == null && params.completedTK == it.translationKey) || params.childId == it.position
        }
    }
}
