/*
 * Scores, as a percentage, how far an inspection's required areas are filled in. computeRatio
 * loads the damage, highlight and body paint records for the inspection and sync user. If no body
 * paint record exists, it uses a summary record instead. Each record becomes a part from 0 to 1,
 * and a MetaDataRepository flag can force a part to 1. The parts are summed, divided by 3 and
 * scaled to 100.
 */
package completeness

import app.analysis.MetaDataRepository
import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi

class CompletenessCalculator(
    val metaRepository: MetaDataRepository
) : SyncCompletionCalculator() {

    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float {
        val damageEntity = db.changeStore().find(syncParams.inspectionId, syncParams.syncUserId)
        val highlightEntity = db.sessionStore().find(syncParams.inspectionId, syncParams.syncUserId)
        // Body paint uses five presence checks; the elvis falls back to the summaryStore record
        // only when find returns null.
        val bodyPaintRatio = db.bodyPaintDao().find(syncParams.inspectionId, syncParams.syncUserId)?.asFloatOrZero { details ->
            listOf(
                details.hood != null,
                details.left != null,
                details.back != null,
                details.right != null,
                details.roof != null
            ).ratioOfTrue()
        } ?: db.summaryStore().find(syncParams.inspectionId, syncParams.syncUserId).let { gardeRaEntity ->
            if (metaRepository.getMetaData(syncParams).isGardeRaComplete()) {
                1f
            } else {
                // Without the metadata flag, a summary item passes if it has a value or is marked
                // notMeasured.
                gardeRaEntity.asFloatOrZero {
                    it.items.map { gardeRa ->
                        gardeRa.notMeasured || gardeRa.value != null
                    }.ratioOfTrue()
                }
            }
        }
        // The isNullOrEmpty guard keeps requiredForms above zero before dividing.
        var damagePart = if (metaRepository.getMetaData(syncParams).isDamagesComplete()) 1.0f else
            if (!damageEntity?.items.isNullOrEmpty()) damageEntity.asFloatOrZero {
                var completedForms = 0
                // Example: of two items, one with all four checks and one with only images, 5 of 8
                // are completed, so the block yields 0.625.
                val requiredForms = it.items.size * 4
                it.items.forEach { item ->
                    val isCompleted = listOf(
                        !item.damageImages.isEmpty(),
                        isFilled(item.area),
                        isFilled(item.carPart),
                        isFilled(item.damageType)
                    )
                    completedForms += isCompleted.filter { il -> il }.size
                }
                (completedForms.toFloat()) / requiredForms
            } else 0f
        val highlightPart = if (metaRepository.getMetaData(syncParams).isHighlightsComplete()) 1.0f else
            if (!highlightEntity?.items.isNullOrEmpty()) highlightEntity.asFloatOrZero {
                var completedForms = 0
                // Highlights use three checks per item, so one item with images and area but no
                // part yields 2/3.
                val requiredForms = it.items.size * 3
                it.items.forEach { item ->
                    val isCompleted = listOf(
                        !item.images.isEmpty(),
                        isFilled(item.area),
                        isFilled(item.part)
                    )
                    completedForms += isCompleted.filter { it }.size
                }
                (completedForms.toFloat()) / requiredForms
            } else 0f
        // Without body paint progress only these two parts are summed, yet the total is still
        // divided by 3, so the result is at most about 66.7.
        var requiredAreaCompletion = damagePart + highlightPart
        // Once body paint has progress, empty damage or highlight parts count as complete
        if (bodyPaintRatio > 0f) {
            // Example: body paint 0.4, no damage items and highlight 0.5 sum to 1.9, about 63.3;
            // if damage items exist with nothing filled, the subtraction below leaves 0.9, or 30.
            requiredAreaCompletion = bodyPaintRatio +
                (if (damagePart > 0f) damagePart else 1f) +
                (if (highlightPart > 0f) highlightPart else 1f)
            // Recorded items with no check filled yet score 0, not 1.
            if (damagePart == 0f && !damageEntity?.items.isNullOrEmpty()) requiredAreaCompletion -= 1f
            if (highlightPart == 0f && !highlightEntity?.items.isNullOrEmpty()) requiredAreaCompletion -= 1f
        }
        // For example, a sum of 1.5 becomes 50.
        return (requiredAreaCompletion / 3) * 100f
    }
}
