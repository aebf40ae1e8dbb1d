/*
 * Holds the merchant score screen state. On creation it loads the merchant score from the user
 * store into the state. It also listens to actions and turns InfoClicked into an OpenBrowser
 * effect whose help-center link carries the selected language code.
 */
package ui.merchantscore

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.language.LanguageRepository
import app.user.data.UserStore

class MerchantScoreViewModel(
    val userMetaDataRepository: UserStore,
    val selectedLanguageProvider: LanguageRepository
): StateViewModel<MerchantScoreViewState, MerchantScoreAction, MerchantScoreEffect>(
    MerchantScoreViewState()
) {
    init {
        launchScope {
            actions.onEach {
                when (it) {
                    InfoClicked -> {
                        val language = selectedLanguageProvider.getLanguage().code
                        // %s is replaced by the language code, so the code "de" yields a path
                        // starting with /de/.
                        val url = "https://www.dealer-portal.example/%s/app/help-center/selling-vehicles/#seller-score".format(language)
                        navigate(OpenBrowser(url))
                    }
                }
            }.launchIn(viewModelScope)
        }
        launchSetState {
            MerchantScoreViewState(score = userMetaDataRepository.getMerchantScore())
        }
    }
}
