/*
 * Pairs a picker row's view with the listener its clicks reach.
 */
package equipmentstatus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import carstatus.CarStatusAction

internal class PickerViewHolder(view: View, val listener: CarStatusAction) :
    RecyclerView.ViewHolder(view)
