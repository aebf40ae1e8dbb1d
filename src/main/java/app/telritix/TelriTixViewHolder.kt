/*
 * Holds a picker row's binding and the listener its click actions notify.
 */
package app.telritix

import androidx.recyclerview.widget.RecyclerView
import app.telritix.databinding.ItemPickerMultiBinding

class TelriTixViewHolder(
  val binding: ItemPickerMultiBinding,
  val listener: ItemListener
) : RecyclerView.ViewHolder(binding.root)
