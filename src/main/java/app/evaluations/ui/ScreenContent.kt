/*
 * Compose content that provides the fragment's translations and reads the latest confirmAction on
 * each recomposition. A non-null action shows ConfirmDialog with its title, message and confirm
 * label.
 */
package app.evaluations.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import app.ui.confirm.showConfirmDialog as ConfirmDialog
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import theme.LocalTranslations

// Shows the archive confirmation dialog while the view model holds a pending action
fun screenContent(fragment: CarEvaluationsFragment): @Composable () -> Unit = {
    CompositionLocalProvider(LocalTranslations provides fragment.translations) {
        val action = fragment.viewModel.confirmAction.collectAsState().value
        if (action != null) {
            ConfirmDialog(
                action.title,
                action.message,
                action.confirmLabel,
                ArchiveDialogListener(action, fragment)
            )
        }
    }
}
