/*
 * YES click handler for an InspectionYesNoView; nothing happens while disabledState is YES,
 * otherwise it sets the option checks, restyles, notifies onYesSelected, then calls setState.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.commonui.view.InspectionYesNoView

internal class SelectYesAction(private val view: InspectionYesNoView) : (View) -> Unit {
  override fun invoke(v: View) {
    if (view.disabledState != AnswerOption.YES) {
      view.binding.optionNO.isChecked = false
      view.binding.optionYES.isChecked = false
      // After these three lines optionNA is checked and optionNO and optionYES are not.
      view.binding.optionNA.isChecked = true
      view.applyHighlightStyle()
      view.onSelectionChangedListener?.onYesSelected()
      // Runs after the listener call, passing the current disabledState.
      view::setState.invoke(view.disabledState)
    }
  }
}
