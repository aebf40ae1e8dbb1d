package feedback.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The in-app feedback dialog that FeedbackLauncher shows. Its arguments carry the "FeedbackInput" that
 * FeedbackDialogViewModel reads from its saved state; the view model loads the action's texts, sends the
 * feedback, and each event it emits closes the dialog. Its Compose content (FeedbackScreen) is not in the build yet.
 */
internal class FeedbackDialogFragment : DialogFragment() {

    val viewModel: FeedbackDialogViewModel by viewModels { FeedbackDialogViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.eventFlow.collect { dismiss() }
        }
    }
}
