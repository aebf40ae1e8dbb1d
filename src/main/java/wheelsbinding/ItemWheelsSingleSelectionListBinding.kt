package wheelsbinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.calretor.view.CustomTextView

/**
 * The views of the PI wheels page's selection row (layout item_wheels_single_selection_list_pi), which
 * app.wheels.ui's SingleSelectionDelegate looks up and hands in: the row (twice: its root view and its click target),
 * the header and the title.
 */
class ItemWheelsSingleSelectionListBinding(
    val rootView: ConstraintLayout,
    val root: ConstraintLayout,
    val tvHeader: CustomTextView,
    val tvTitle: CustomTextView
)
