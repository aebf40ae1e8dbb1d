/*
 * Holds a date row whose inflated root must be an InspectionTextFieldNaView, otherwise the cast
 * throws.
 */
package additionalinfo.service.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

class DateTextViewHolder(view: View) : RecyclerView.ViewHolder(view){
    val textField:InspectionTextFieldNaView = itemView as InspectionTextFieldNaView
}
