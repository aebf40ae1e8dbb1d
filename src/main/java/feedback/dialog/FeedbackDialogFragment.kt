package feedback.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.survey.DialogLayout
import feedback.theme.FragmentDialogGetter
import feedback.theme.FeedbackThemeWrapper
import kotlinx.coroutines.launch

/**
 * The in-app feedback dialog that FeedbackLauncher shows. Its arguments carry the "FeedbackInput" that
 * FeedbackDialogViewModel reads from its saved state; the view model loads the action's texts, sends the
 * feedback, and each event it emits closes the dialog. Its content is FeedbackScreen in the feedback theme,
 * on the survey's DialogLayout.
 */
internal class FeedbackDialogFragment : DialogFragment() {

    val viewModel: FeedbackDialogViewModel by viewModels { FeedbackDialogViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.eventFlow.collect { dismiss() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLayout(requireContext(), FragmentDialogGetter(this)).apply {
            setContent { FeedbackThemeWrapper.ProvideFeedbackTheme { FeedbackScreen(viewModel) } }
        }
}
