/*
 * Decides whether the trigger must lock on the idle screen. If the local list differs from both
 * the remote and the confirmed list, the trigger is wrapped with IdleScreen; otherwise it comes
 * back unchanged.
 */
package app.inspection

import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen

class ChangeDetectionFunction(
	private val handler: AdditionalPicturesQuery,
	private val params: CheckNonSavedDataParams,
) : Function3<List<*>, List<*>, List<*>, CheckNonSavedDataTrigger> {

	override fun invoke(local: List<*>, remote: List<*>, confirmed: List<*>): CheckNonSavedDataTrigger {
		return when {
			local != remote && local != confirmed -> NonSavedDataScreen.IdleScreen
			else -> null
		}?.let { CheckNonSavedDataTrigger.lockWithScreen(params.trigger, it) } ?: params.trigger
	}
}
