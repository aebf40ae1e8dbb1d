/*
 * Base for bottom-sheet dialog fragments without a view model. Its final onCreate applies the
 * sheet theme and retains the instance. createDialog builds a dialog with that theme whose show
 * listener stretches the sheet to full height, and expandBottomSheet does the same using the
 * display's pixel height.
 */
package app.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseSheetDialogFragment: BottomSheetDialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // custom theme for bottom sheet
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        setRetainInstance(true)
    }

    fun createDialog(): BottomSheetDialog {
        // theme returns the style set by setStyle in onCreate, so this should be called after
        // onCreate has run.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(FullHeightOnShowListener(this@BaseSheetDialogFragment))
        }
    }

    fun expandBottomSheet(bottomSheetDialog: Dialog) {
        // Throws if the sheet view is missing or is not a FrameLayout.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val displayMetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        layoutParams?.height = height
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Closes the sheet (its navigation destination is popped with it).
     */
    fun finish() = dismiss()

}
