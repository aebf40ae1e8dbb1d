package com.brisavia.purchaseapp.commonui.lqastatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.commonui.lqastatus.model.LqaStatusType
import hostconfig.HostConfig
import localization.evaTranslationWrapper
import app.composeui.LogoutUiState
import app.composeui.LogoutViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import app.tracking2.ServiceBundle
import lanvilia.TranslationsWrapper

class LqaStatusActivity : AppCompatActivity() {
    private val lqaStatusHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<HostConfig>() }
    private val translationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<TranslationsWrapper>()
    }
    private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ServiceBundle>() }
    private val lqaStatusViewModel: LogoutViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra must be present and hold an LqaStatusType; a missing or other value throws
        // here and the activity fails to start.
        val status = intent.getSerializableExtra(LQA_STATUS) as LqaStatusType

        val serviceNumbers = lqaStatusHelper.getServiceNumbers()
        val currentLanguage = lqaStatusHelper.getCurrentLanguage()

        // Unknown languages and missing numbers both become an empty string, so the screen always
        // gets a non-null value.
        val serviceNumber: String =
            when (currentLanguage.twoLetterCode) {
                "da" -> serviceNumbers.danish
                "de" -> serviceNumbers.german
                "en" -> serviceNumbers.english
                "es" -> serviceNumbers.spanish
                "fi" -> serviceNumbers.finnish
                "fr" -> serviceNumbers.french
                "it" -> serviceNumbers.italian
                "nl" -> serviceNumbers.dutch
                "pl" -> serviceNumbers.polish
                "pt" -> serviceNumbers.portuguese
                "sv" -> serviceNumbers.swedish
                else -> ""
            } ?: ""

        setContent {
            CompositionLocalProvider(
                evaTranslationWrapper provides translationsWrapper
            ) {
                LqaStatusScreenContent(
                    context = this@LqaStatusActivity,
                    evaStatusForApp = status,
                    serviceNumber = serviceNumber
                )
            }
        }

        // Once logout finishes, the launcher activity is started as a fresh task and the process
        // is killed, so nothing from the old session survives.
        lqaStatusViewModel.liveState.observe(this) { state ->
            if (state is LogoutUiState.Finished) {
                // Restart the app from its launcher activity
                val context: Context = this@LqaStatusActivity
                val packageManager = context.packageManager
                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.packageName)
                // If the package has no launch intent, the component is null and no particular
                // activity is targeted.
                context.startActivity(Intent.makeRestartActivityTask(launchIntentForPackage?.component))
                // Exit runs straight after startActivity, so the restart must not rely on this
                // process staying alive.
                Runtime.getRuntime().exit(0)
            }
        }

        // Each status sends one screen-shown event; statuses not listed send none.
        when (status) {
            LqaStatusType.BANNED -> tracker.tracker.track("bannedUserScreen_displayed")
            LqaStatusType.DISABLED -> tracker.tracker.track("disabledUserScreen_displayed")
            LqaStatusType.INVALID -> tracker.tracker.track("invalidUserScreen_displayed")
            LqaStatusType.BLOCKED -> tracker.tracker.track("blockedUserScreen_displayed")
            LqaStatusType.USER_WITHOUT_ROLE -> tracker.tracker.track("unauthorisedUserScreen_displayed")
            else -> {}
        }
    }

    companion object {
        /**
         * Must be loaded into Koin before this activity starts, because the view model and tracker
         * are resolved from it.
         */
        val lqaStatusModule = module {
            single { ServiceBundle(get()) }
            viewModel { LogoutViewModel(get()) }
        }
    }
}

const val LQA_STATUS = "LQA_STATUS"
