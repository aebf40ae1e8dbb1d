/*
 * Holds a date row whose root view is itself the text field, cast once when the holder is created.
 */
package app.inspection.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

public class DatePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    public val inputField: InspectionTextFieldNaView = itemView as InspectionTextFieldNaView
}
