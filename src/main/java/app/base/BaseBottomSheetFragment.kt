/*
 * Base for bottom-sheet dialogs backed by a BaseViewModel. It applies the sheet theme, inflates
 * the layout given to the constructor, and between onStart and onStop passes every state the model
 * publishes to the subclass's render. The model is told it is ready in onCreate, before any view
 * exists. Helpers stretch the sheet to the display height and show a styled snackbar at the top of
 * a coordinator layout.
 */
package app.base

import org.koin.android.ext.android.get

import androidx.core.content.ContextCompat

import org.koin.android.ext.android.getKoinScope

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import app.util3.EvaluationSessionStorage

abstract class BaseBottomSheetFragment<Model : BaseViewModel<State>, State : UiMarker>(
    @LayoutRes val layoutRes: Int = 0
) : BottomSheetDialogFragment() {

    abstract val model: Model

    /**
     * Resolved from Koin on first access; later reads return the same instance.
     */
    val lazyStore =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<EvaluationSessionStorage>()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // custom theme for bottom sheet
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        setRetainInstance(true)
        model.onModelReady()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutRes, container, false)
    }

    fun expandBottomSheet(bottomSheetDialog: Dialog) {
        // Throws if the dialog has no design_bottom_sheet view or that view is not a FrameLayout.
        // The height comes from the hosting Activity's display metrics, and then the sheet is
        // forced open.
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

    override fun onStart() {
        super.onStart()
        // Observing with viewLifecycleOwner and removing the observers in onStop leaves one
        // observer per start, so a stop/start cycle does not make render run twice for one state.
        model.liveState.observe(viewLifecycleOwner, Observer<State> { render(it) })
    }

    override fun onStop() {
        super.onStop()
        model.liveState.removeObservers(viewLifecycleOwner)
    }

    abstract fun render(state: State)

    companion object {
        @JvmStatic
        fun showSnackbar(fragment: BaseBottomSheetFragment<*, *>, container: CoordinatorLayout, message: String?) {
            // A null message shows nothing. Otherwise the snackbar is moved to the top, made as
            // wide as the container, and recoloured with faded red text on a faded pink
            // background.
            if (message != null) {
                val snack = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
                val snackView: View = snack.view
                val params = snackView.layoutParams as CoordinatorLayout.LayoutParams
                // show at the top, centered horizontally
                params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                params.width = container.width
                val textView: TextView = snackView.findViewById<View>(R.id.snackbar_text) as TextView
                // textAlignment is used from API 23 (M) on; older versions centre the text through
                // gravity instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                } else {
                    textView.gravity = Gravity.CENTER_HORIZONTAL
                }
                textView.setTextColor(ContextCompat.getColor(snackView.context, R.color.faded_red))
                snackView.setBackgroundColor(ContextCompat.getColor(snackView.context, R.color.faded_pink))
                snack.show()
            }
        }
    }
}
