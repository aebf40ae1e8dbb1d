/*
 * Holds the set of hint keys already shown, plus a static helper that makes a hint view visible
 * and applies its translation key.
 */
package ui.preview.hints

import android.view.View
import com.brisavia.purchaseapp.commonui.view.ButtonHintView

class HintViewManager {
    val shownHints = HashSet<String>()

    companion object {
        fun showHint(view: ButtonHintView?, key: String) {
            view?.apply {
                visibility = View.VISIBLE
                applyTranslation(key, null)
            }
        }
    }
}
