package ui.serviceheader

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

/*
 * The text field's members under the names the service page's text header (HeaderTitleAdapter) calls while it binds a row.
 */

/** The row's field keeps to one line. */
internal fun InspectionTextFieldView.prepareInput() = editText.setSingleLine(true)

/** A recycled field drops the error of the row it showed before; the row's own validation result sets it again. */
internal fun InspectionTextFieldView.refreshInput() = clearError()
