/*
 * NO click handler for an InspectionYesNoView; nothing happens while disabledState is NO,
 * otherwise it sets the option checks, restyles, notifies onNoSelected, then calls setState.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView

internal class SelectNoAction(private val view: InspectionYesNoView) : (View) -> Unit {
  override fun invoke(v: View) {
      if (view.disabledState != AnswerOption.NO) {
        view.binding.optionNO.isChecked = false
        // After these three lines optionYES is checked and optionNO and optionNA are not.
        view.binding.optionYES.isChecked = true
        view.binding.optionNA.isChecked = false
        view.applyHighlightStyle()
        view.onSelectionChangedListener?.onNoSelected()
        // Runs after the listener call, passing the current disabledState.
        view::setState.invoke(view.disabledState)
      }
    }
}
