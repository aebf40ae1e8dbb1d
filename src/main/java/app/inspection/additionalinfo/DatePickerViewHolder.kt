/*
 * Holds a date row whose inflated root view must itself be the text field; any other root makes
 * the constructor throw ClassCastException.
 */
package app.inspection.additionalinfo

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

class DatePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textField: InspectionTextFieldNaView = itemView as InspectionTextFieldNaView
}
