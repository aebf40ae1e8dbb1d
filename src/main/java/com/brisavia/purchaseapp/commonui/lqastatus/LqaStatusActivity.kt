/*
 * Shows a screen for the AccessStatus passed in the intent. It resolves its dependencies lazily
 * from Koin and looks up a service phone number for the current language in remote config. The
 * screen is rendered with the translations wrapper provided, and a display event is tracked for
 * each known status. When the logout view model reports Finished, the activity restarts the app
 * from its launcher activity and ends the process.
 */
package com.brisavia.purchaseapp.commonui.lqastatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.commonui.lqastatus.remoteconfig.ServiceNumberConfigIsNotRetrieved
import lqa.status.AccessStatus
import hostconfig.HostConfig
import app.pricing3.LocalEvaTranslationWrapper
import app.composeui.LogoutUiState
import app.composeui.LogoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import app.tracking2.ServiceBundle
import lanvilia.TranslationsWrapper

class LqaStatusActivity : AppCompatActivity() {
    /**
     * Resolved from Koin on first access, under a lock. It supplies the remote config, the
     * exception reporter and the language provider.
     */
    private val lqaStatusHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<HostConfig>() }
    private val translationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<TranslationsWrapper>()
    }
    val serviceBundle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ServiceBundle>() }
    /**
     * Koin-provided LogoutViewModel, whose Finished state triggers the restart below.
     */
    val lqaStatusViewModel: LogoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be present and hold an AccessStatus; a missing or other value throws
        // here and the activity fails to start.
        val status = intent.getSerializableExtra(LQA_STATUS) as AccessStatus

        // If remote config fails, the failure is reported as ServiceNumberConfigIsNotRetrieved and
        // null is used, so the screen still opens with an empty number.
        val serviceNumbers = try {
            lqaStatusHelper.remoteConfigProvider.getConfigResponse().serviceNumberSupport
        } catch (e: Exception) {
            lqaStatusHelper.exceptionReporter.reportException(ServiceNumberConfigIsNotRetrieved())
            null
        }
        val currentLanguage = lqaStatusHelper.selectedLanguageProvider.getLanguage()

        // Eleven language codes are matched. Any other code, or a missing config or entry, gives
        // an empty string. For example, "de" with a null config yields "".
        val serviceNumber: String =
            when (currentLanguage.code) {
                "da" -> serviceNumbers?.da
                "de" -> serviceNumbers?.de
                "en" -> serviceNumbers?.en
                "es" -> serviceNumbers?.es
                "fi" -> serviceNumbers?.fi
                "fr" -> serviceNumbers?.fr
                "it" -> serviceNumbers?.it
                "nl" -> serviceNumbers?.nl
                "pl" -> serviceNumbers?.pl
                "pt" -> serviceNumbers?.pt
                "sv" -> serviceNumbers?.sv
                else -> ""
            } ?: ""

        setContent {
            // The translations wrapper is exposed through LocalEvaTranslationWrapper so the
            // composables below can read it.
            CompositionLocalProvider(
                LocalEvaTranslationWrapper provides translationsWrapper
            ) {
                LqaStatusScreenContent(
                    userRole = status,
                    phoneNumber = serviceNumber,
                    activity = this@LqaStatusActivity
                )
            }
        }

        // The observer is bound to this activity's lifecycle, so states arrive only while it is
        // started.
        lqaStatusViewModel.liveState.observe(this) { state ->
            if (state is LogoutUiState.Finished) {
                // Restart the app from its launcher activity
                val context: Context = this@LqaStatusActivity
                val packageManager = context.packageManager
                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.packageName)
                context.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage?.component))
                // Ends the process right after the restart intent is sent, so the app starts again
                // in a new process.
                Runtime.getRuntime().exit(0)
            }
        }

        // Each of the five listed statuses sends its own event, and any other status sends
        // nothing.
        when (status) {
            AccessStatus.BANNED -> serviceBundle.baseTracker.track("bannedUserScreen_displayed")
            AccessStatus.DISABLED -> serviceBundle.baseTracker.track("disabledUserScreen_displayed")
            AccessStatus.INVALID -> serviceBundle.baseTracker.track("invalidUserScreen_displayed")
            AccessStatus.BLOCKED -> serviceBundle.baseTracker.track("blockedUserScreen_displayed")
            AccessStatus.USER_WITHOUT_ROLE -> serviceBundle.baseTracker.track("unauthorisedUserScreen_displayed")
            else -> {}
        }
    }

    companion object {
        /**
         * Koin module with one singleton definition and one view-model definition for this screen.
         */
        val lqaStatusModule = module {
            single(definition = lqaStatusDependenciesDefinition)
            viewModel(definition = lqaStatusViewModelDefinition)
        }
    }
}

/**
 * Intent extra key under which callers must put a Serializable AccessStatus, which onCreate reads.
 */
const val LQA_STATUS = "LQA_STATUS"
