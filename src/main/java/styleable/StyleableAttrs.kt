package styleable

import com.brisavia.inspectionapp.R

/**
 * The attribute sets that the text-field views read from their layout tags (values/attrs_fields.xml).
 */
object StyleableAttrs {
    val textFieldView: IntArray = R.styleable.InspectionTextFieldView
    val textFieldNaView: IntArray = R.styleable.InspectionTextFieldNaView
}
