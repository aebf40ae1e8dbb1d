/*
 * Builds the ordered list of evaluation items for a section. One leading item is chosen by the
 * branch license flag, then come info, photo and damage, and an optional extra item goes last.
 */
package app.evaluation3

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

import kotlin.collections.mutableListOf

import sj.DefaultEvaluationItem
import sj.AlternativeEvaluationItem
import sj.InfoEvaluationItem
import sj.PhotoEvaluationItem
import sj.DamageEvaluationItem
import sj.ExtraEvaluationItem

class EvaluationItemsBuilder {

    val defaultItem = DefaultEvaluationItem()
    val alternativeItem = AlternativeEvaluationItem()
    val infoItem = InfoEvaluationItem()
    val photoItem = PhotoEvaluationItem()
    val damageItem = DamageEvaluationItem()
    val extraItem = ExtraEvaluationItem()

    fun buildItems(
        hasExtraLabel: Boolean,
        isBranchLicenseEnabled: Boolean
    ): List<EvaluationItem> = mutableListOf<EvaluationItem>(infoItem, photoItem, damageItem)
        .apply {
            // Example: buildItems(true, true) gives [alternative, info, photo, damage, extra], and
            // buildItems(false, false) gives [default, info, photo, damage]. The same item
            // instances are reused on every call.
            if (isBranchLicenseEnabled) {
                add(0, alternativeItem)
            } else {
                add(0, defaultItem)
            }
            if (hasExtraLabel) {
                add(extraItem)
            }
        }.toList()
}
