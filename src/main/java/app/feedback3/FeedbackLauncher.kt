/*
 * Shows a feedback dialog when the shared show conditions allow it, and fills the FeedbackModule
 * state that the dialog path relies on. Callers get an instance from the companion's create, which
 * assigns the module's providers on first use and starts configuration init on the new instance's
 * scope. show then checks the conditions for the input's id on that scope, switches to the main
 * thread to add a FeedbackDialogFragment with the input in its arguments, and reports the showing
 * to the feedback manager that create assigned.
 */
package app.feedback3

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.editor.ScopeHelper
import bundle.BundleBuilder
import feedback.FeedbackModule
import feedback.dialog.FeedbackDialogFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FeedbackInput
import model.id
import providers.AnalyticsTracker
import providers.FeedbackListener
import providers.TranslationsSource
import providers.UserMetaDataSource

class FeedbackLauncher {

    /**
     * Runs the condition check on the IO dispatcher; create also launches configuration init on
     * this scope, so it is exposed rather than private.
     */
    @JvmField
    val scope = ScopeHelper.createScope(Dispatchers.IO.plus(CarInfoViewModel.createContext()))

    fun show(fragmentManager: FragmentManager, input: FeedbackInput) {
        scope.launch {
            val listener: FeedbackListener? = null
            val canShow = FeedbackModule.showConditionsUseCase.run(input.id)
            if (canShow) {
                Log.e("Feedback", "Showing feedback for ${input.id}")
                withContext(Dispatchers.Main) {
                    // Showing a DialogFragment after the host has saved its state throws, so this
                    // returns silently and nothing is shown or reported.
                    if (fragmentManager.isStateSaved) return@withContext
                    try {
                        FeedbackModule.feedbackManagerRef = WeakReference(listener)
                        FeedbackDialogFragment().apply {
                            this.arguments = BundleBuilder.create(
                                "FeedbackInput" to input
                            )
                        }.show(
                            fragmentManager,
                            "FeedbackDialogFragment"
                        )

                        // Runs only if the dialog was added; any Throwable from building or
                        // showing it lands in the catch below and skips this report.
                        FeedbackModule.feedbackManager.onFeedbackShown(input.id)
                    } catch (e: Throwable) {
                        // Do nothing
                    }
                }
            } else {
                Log.e("Feedback", "Condition does not match ")
                withContext(Dispatchers.Main) { listener?.onDismissed() }
            }
        }

    }




    companion object FeedbackLauncherFactory {
        fun create(
            context: Context,
            analyticsProvider: AnalyticsTracker,
            userRoleProvider: UserMetaDataSource,
            translationProvider: TranslationsSource
        ): FeedbackLauncher {

            // Once appContext is set, later calls leave the module's providers untouched and their
            // provider arguments go unused.
            if (FeedbackModule.appContext == null) {
                synchronized(FeedbackModule) {
                    FeedbackModule.appContext = context
                    FeedbackModule.configurationManager = FeedbackModule.providerFactory.getConfigurationManager(context)
                    FeedbackModule.feedbackManager = FeedbackModule.providerFactory.getFeedbackManager(context, userRoleProvider)
                    FeedbackModule.userRoleProvider = userRoleProvider
                    FeedbackModule.analyticsProvider = analyticsProvider
                    FeedbackModule.settingsProvider = translationProvider

                }
            }
            return FeedbackLauncher().also{
                // Every create call launches configuration init again, even when the module was
                // set up by an earlier call.
                it.scope.launch { FeedbackModule.configurationManager.init(null) }
            }

        }
    }
}
