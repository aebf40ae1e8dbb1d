/*
 * Holds the main settings screen state and keeps it in step with the selected language. On
 * creation it starts two launchScope blocks: one hands every action to MainSettingsActionHandler,
 * the other collects the language flow and copies its name, code and URL code into the state.
 * buildLanguageUrl reads the latest state to put that URL code in front of a path.
 */
package app.settings.ui

import app.base.StateViewModel
import app.notification.SaveNotificationPermissionStatusParam
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.usecase.UseCase
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsActionHandler
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsNav
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsState
import languages.DataState
import languages.language
import kotlinx.coroutines.flow.Flow as f_2
import kotlinx.coroutines.flow.FlowCollector as g_2
import tracking.wrappers.TrackerWrapperTwo

class MainSettingsViewModel(
    val getSelectedLanguageUseCase: ParamSuspendProducer<Any?, f_2<DataState>>,
    val checkNotificationAllowedUseCase: SuspendProducer<Boolean>,
    val saveNotificationPermissionStatusUseCase: UseCase<SaveNotificationPermissionStatusParam>,
    val mapper: MainSettingsMapper,
    val analyticsTracker: TrackerWrapperTwo
) : StateViewModel<MainSettingsViewState, MainSettingsState, MainSettingsNav>(
    initialState = MainSettingsViewState(null, null, null, null)
) {

    /**
     * Maps each emitted DataState into the view state; a null language sets all three language
     * fields to null.
     */
    private inner class DataStateCollector : g_2<DataState> {

        override suspend fun emit(value: DataState) {
            setState {
                val language = value.language
                copy(
                    selectedLanguage = language?.name,
                    selectedLanguageCode = language?.code,
                    selectedLanguageCodeForUrl = language?.urlCode
                )
            }
        }
    }

    init {
        launchScope {
            collectDataStates()
        }
        launchScope {
            getSelectedLanguageUseCase.produce(null).collect(DataStateCollector())
        }
    }

    /**
     * Declared Nothing, so it can only end by throwing, for example on cancellation.
     */
    private suspend fun collectDataStates(): Nothing {
        actions.collect(MainSettingsActionHandler(this))
    }

    /**
     * With URL code "de" and path "/help" the result is the fixed base followed by "de/help";
     * before any language arrives it is the base followed by the path.
     */
    fun buildLanguageUrl(path: String): String {
        val selectedLanguage = stateFlow().value.selectedLanguageCodeForUrl
        return "https://www.company.example/" + (selectedLanguage ?: "") + path
    }
}
