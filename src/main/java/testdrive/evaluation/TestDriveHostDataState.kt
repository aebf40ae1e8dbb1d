/*
 * Serializable snapshot of evaluation items plus an optional next destination; the items
 * themselves must be serializable for this to serialize.
 */
package testdrive.evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import java.io.Serializable

data class TestDriveHostDataState (
    val list: List<EvaluationItem>,
    val nextDestination: EvaluationItem?
) : Serializable{
}
