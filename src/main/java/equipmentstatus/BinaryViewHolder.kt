/*
 * Keeps a yes/no row's binding so binding code reaches its views.
 */
package equipmentstatus

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemStatusEquipmentBinaryBinding

internal class BinaryViewHolder(val binding: ItemStatusEquipmentBinaryBinding) :
    RecyclerView.ViewHolder(binding.root)
