package viewmodel

import android.os.Bundle

/** No saved state for a screen's view model: its creation extras are the fragment's own. */
object ViewModelDefaults : () -> Bundle? {
    override fun invoke(): Bundle? = null
}
