package ui.serviceheader

import com.calretor.view.CustomTextView

/**
 * The header title shows the label of its key, with no fallback text.
 */
internal fun CustomTextView.applyTranslation(key: String) = applyTranslation(key, null)
