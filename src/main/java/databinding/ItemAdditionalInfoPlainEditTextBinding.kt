package databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

/**
 * The view binding of the PI additional-info plain text row (layout item_additional_info_plain_edit_text_pi), whose root
 * is the text field itself: the row builds it from the inflated root with its constructor, so it is written out here.
 */
class ItemAdditionalInfoPlainEditTextBinding(
    private val rootView: InspectionTextFieldView,
    val tvTitle: InspectionTextFieldView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
