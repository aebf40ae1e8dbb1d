/*
 * Compose content for the sticky bar. Under the fragment's translations it reads the current hint
 * and, when one is present, shows HintBanner with an icon chosen by hintId and the hint's message
 * key. The trailing lambda sends a dismissed analytics event, records the dismissal in
 * userMetaDataRepository and clears mutableHint.
 */
package app.evaluations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import app.ui.confirm.ShowHint as HintBanner
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import theme.LocalTranslations

// Shows the archive / unarchive hint banner while the view model holds a hint
fun stickyBarContent(fragment: CarEvaluationsFragment): @Composable () -> Unit = {
    CompositionLocalProvider(LocalTranslations provides fragment.translations) {
        val hint = fragment.viewModel.hint.collectAsState().value
        if (hint != null) {
            HintBanner(
                if (hint.hintId == 1) R.drawable.ic_archive else R.drawable.ic_unarchive,
                hint.messageTk
            ) {
                val viewModel = fragment.viewModel
                when (hint.hintId) {
                    1 -> {
                        viewModel.archiveAnalytics.tracker.sendEvent(
                            "archive_hint_dismissed",
                            hashMapOf("label" to "archive")
                        )
                        viewModel.userMetaDataRepository.setArchiveHintDismissed()
                    }
                    2 -> {
                        viewModel.archiveAnalytics.tracker.sendEvent(
                            "unarchive_hint_dismissed",
                            hashMapOf("label" to "archive")
                        )
                        viewModel.userMetaDataRepository.setUnarchiveHintDismissed()
                    }
                    else -> error("Unsupported hint type: ${hint.hintId}")
                }
                // This runs for both supported ids, after the dismissal has been recorded.
                viewModel.mutableHint.value = null
            }
        }
    }
}
