/*
 * Keeps one row's view binding together with the listener that receives its click.
 */
package app.midera

import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.databinding.ItemPickerSingleBinding

class PickerViewHolder(val binding: ItemPickerSingleBinding, val listener: PickerItemListener) :
    RecyclerView.ViewHolder(binding.root)
