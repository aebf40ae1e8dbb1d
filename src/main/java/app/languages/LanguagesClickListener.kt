package app.languages

import android.view.View
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageCommand
import com.brisavia.purchaseapp.featurelanguages.ui.LanguagesFragment

/**
 * Handles a click by reducing a close command into a new view state on the fragment's view model.
 */
class LanguagesClickListener(val fragment: LanguagesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {

        fragment.apply {
            // The command is only reduced once a view state has been published
            if (getModel().liveState.value != null) {
                getModel().liveState.value = getModel().stateReducer.reduce(LanguageCommand.CloseCommand)
            }
        }
    }
}
