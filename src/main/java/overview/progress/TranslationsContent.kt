/*
 * Composes the push notification prompt inside the fragment's translations: it collects the view
 * model's showPushPrompt state, the dialog's visibility follows that state, and the allow and
 * cancel actions are built from the fragment. While the prompt is shown, a display event is also
 * sent to analytics.
 */
package overview.progress

import analytics2.EventSender
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.components.AlertDialog
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import com.brisavia.purchaseapp.solrira.ui.main.PushPromptAllowAction
import com.brisavia.purchaseapp.solrira.ui.main.PushPromptCancelAction
import translation.evaTranslationWrapper
import ui.theme.AppTheme

class TranslationsContent(private val fragment: OverviewFragment) {
	@Composable
	operator fun invoke() {
		// Provides the fragment's translations so the dialog's text keys resolve within this
		// block.
		CompositionLocalProvider(
			evaTranslationWrapper provides fragment.translations,
		) {

			// collectAsState recomposes this content whenever showPushPrompt emits a new value.
			val showPushPrompt by fragment.viewModel.showPushPrompt.collectAsState()

			// Sits in the composable body rather than an effect, so the event is sent on each
			// recomposition while the flag is true.
			if (showPushPrompt) {
				EventSender.sendEvent(fragment.analytics.eventSender, "eva_PushPromptOnSubmitDisplayed")
			}

			AppTheme {
				// Always called; showAlertDialog decides whether the dialog appears.
				AlertDialog(
					iconId = R.drawable.ic_eva_alert_dialog,
					titleTextKey = "pushNotification_alertTitle_label",
					bodyTextKey = "pushNotification_alertBody_text",
					allowActionTextKey = "pushNotification_alert_allow_action",
					cancelActionTextKey = "pushNotification_alert_cancel_action",
					onAllowClick = PushPromptAllowAction(fragment),
					onCancelClick = PushPromptCancelAction(fragment),
					showAlertDialog = showPushPrompt,
				)
			}
		}
	}
}
