/*
 * Function object that turns a language data state into a view state by delegating to the view
 * model's mapper.
 */
package app.languages

import app.language2.LanguageDataState
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageSelectionViewModel
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState

class ViewStateMapper(val viewModel: LanguageSelectionViewModel) : (LanguageDataState) -> LanguageViewState {
    override fun invoke(it: LanguageDataState): LanguageViewState = viewModel.viewStateMapper.map(it)
}
