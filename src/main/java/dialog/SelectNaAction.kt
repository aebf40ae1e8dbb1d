/*
 * NA click handler for an InspectionYesNoView; nothing happens while disabledState is NA,
 * otherwise it sets the option checks, restyles, notifies onNaSelected, then calls setState.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView

internal class SelectNaAction(private val view: InspectionYesNoView) : (View) -> Unit {
  override fun invoke(v: View) {
      if (view.disabledState != AnswerOption.NA) {
        // After these three lines optionNO is checked and optionYES and optionNA are not.
        view.binding.optionNO.isChecked = true
        view.binding.optionYES.isChecked = false
        view.binding.optionNA.isChecked = false
        view.applyHighlightStyle()
        view.onSelectionChangedListener?.onNaSelected()
        // Runs after the listener call, passing the current disabledState.
        view::setState.invoke(view.disabledState)
      }
    }
}
