package feedbacknav

import androidx.fragment.app.FragmentManager
import app.feedback3.FeedbackLauncher
import feedback.model.FeedbackInput
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import toggles.FeatureToggles

/**
 * Opens the feedback of an action (the overview's NavigationHandler): the feedback library's launcher shows its
 * dialog when its own conditions for the action hold.
 */
object FeedbackNavigator : KoinComponent {
    fun navigate(featureToggles: FeatureToggles, fragmentManager: FragmentManager, input: FeedbackInput) {
        get<FeedbackLauncher>().show(fragmentManager, input)
    }
}
