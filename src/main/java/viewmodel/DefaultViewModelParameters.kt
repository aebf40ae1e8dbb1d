package viewmodel

import android.os.Bundle

/** No saved state for a screen's view model, as a bundle: its creation extras are the fragment's own (ViewModelDefaults). */
object DefaultViewModelParameters : () -> Bundle {
    override fun invoke(): Bundle = Bundle()
}
