/*
 * Builds the three-step test-drive evaluation list: mileage, test drive, findings. It caches one
 * list per inspection id. Later calls return that same list instance, with only the findings lock
 * refreshed.
 */
package app.testdrive3

import testdrive.evaluation.TertiaryEvaluationItem
import testdrive.evaluation.PrimaryEvaluationItem
import testdrive.evaluation.TestDriveDordeTix
import testdrive.evaluation.SecondaryEvaluationItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import androidx.collection.SparseArrayCompat

class EvaluationItemsFactory {

    /**
     * Keyed by inspection id. Entries are never removed, so a list lives as long as this factory.
     */
    val evaluationItemsCache = SparseArrayCompat<ArrayList<EvaluationItem>>()

    /**
     * On a cache hit, only the findings item's locked flag changes. A miss builds, stores and
     * returns a new list.
     */
    fun evaluationItems(params: TestDriveDordeTix, findingsLocked: Boolean): ArrayList<EvaluationItem> =
            evaluationItemsCache.get(params.inspectionId)?.also {
                // cached items take over the current findings lock state
                it.firstOrNull { it.translationKey == "testDrive_page_findings" }?.locked = findingsLocked
            } ?: {
                // Only the findings item takes findingsLocked; mileage and test drive get fixed
                // flags.
                ArrayList(listOf(
                        PrimaryEvaluationItem("testDrive_page_mileage", R.id.show_mileage_fragment, false, true),
                        SecondaryEvaluationItem("testDrive_page_testDrive", R.id.show_test_drive_fragment, false, true),
                        TertiaryEvaluationItem("testDrive_page_findings", R.id.show_findings_fragment, false, findingsLocked)
                ).map { it.copy() })
            }().also { evaluationItemsCache.put(params.inspectionId, it) }
}
