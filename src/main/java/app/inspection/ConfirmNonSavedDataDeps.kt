/*
 * Shows the confirm-changes dialog for a screen and reports the dialog's lifecycle to the matching
 * change tracker. The screen picks the tracker, which is told the dialog was shown before the
 * dialog is built. Dismissing the dialog notifies the same tracker. The positive button hands this
 * object, the params, the blocked action and the tracker to BlockedActionClickListener.
 */
package app.inspection

import android.content.Context
import cj.OverviewItemDependencies
import cj.UnknownScreenException
import dialog.DialogBuilder
import app.domain.ObservableUseCase
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.ConfirmNonSavedDataResult
import solrira.nonsaveddata.NonSavedDataScreen

class ConfirmNonSavedDataDeps(
	val confirmNonSavedDataUseCase: ObservableUseCase<ConfirmNonSavedDataParams, ConfirmNonSavedDataResult>,
	private val analyticsFactory: OverviewItemDependencies
) {

	fun showConfirmDialog(
		context: Context,
		params: ConfirmNonSavedDataParams,
		screen: NonSavedDataScreen,
		blockedAction: () -> Unit
	) {
		// The Damages and Highlights screens share trackers with the loading and failure screens.
		// Any other screen throws before a dialog is shown.
		val changeTracker = when (screen) {
			NonSavedDataScreen.LoadingScreen -> analyticsFactory.damagesTracker
			NonSavedDataScreen.Damages -> analyticsFactory.damagesTracker
			NonSavedDataScreen.FailureScreen -> analyticsFactory.highlightsTracker
			NonSavedDataScreen.Highlights -> analyticsFactory.highlightsTracker
			NonSavedDataScreen.IdleScreen -> analyticsFactory.evneTiaTracker
			else -> throw UnknownScreenException()
		}.also { it.trackShown() }

		DialogBuilder(
			context = context,
			titleRes = "eva_confirmChanges_alert_title",
			messageRes = "eva_confirmChanges_alert_body",
			positiveButtonRes = "eva_confirmChanges_alert_action",
			postRunnable = BlockedActionClickListener(this, params, blockedAction, changeTracker),
			destroyListener = DismissTrackerListener(changeTracker),
		).create(true, false).show()
	}
}
