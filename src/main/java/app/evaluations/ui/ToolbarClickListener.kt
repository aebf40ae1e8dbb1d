/*
 * Click listener whose kind picks the action. Kind 0 sends ArchiveAction.Open to the fragment view
 * model's actionHandler, and any other kind calls y on the target as an ImagePickerActivity.
 */
package app.evaluations.ui

import android.view.View
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity
import ff.ArchiveAction

class ToolbarClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            val viewModel = (target as CarEvaluationsFragment).viewModel
            viewModel.actionHandler.handle(ArchiveAction.Open)
        } else {
            (target as ImagePickerActivity).y()
        }
    }
}
