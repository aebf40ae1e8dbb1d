/*
 * Filter group: a header, optional group heading and the selected evaluation statuses.
 */
package evaluation2

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus

data class EvaluationFilterGroup(
  val header: String,
  val groupHeading: String?,
  val selectedStatus: List<EvaluationStatus>,
)
