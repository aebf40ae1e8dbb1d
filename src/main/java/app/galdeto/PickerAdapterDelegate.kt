/*
 * Adapter delegate for ListItem.DateItem positions. It builds PickerViewHolder rows from
 * FlowPickerItemBinding, the same layout the SelectedTitleItem rows use, and binds each date item
 * with the shared listener.
 */
package app.galdeto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import telritix.ListItem
import telritix.ListItemActions
import app.binding.FlowPickerItemBinding

class PickerAdapterDelegate(private val listener: ListItemActions): AdapterDelegate<Any>()
{
  /**
   * The items argument must be a List, or the cast throws.
   */
  override fun isForViewType(items: Any, position: Int) = (items as List<*>)[position] is ListItem.DateItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  {
    val binding = FlowPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    return PickerViewHolder(binding, listener)
  }

  override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)
  {
    (holder as PickerViewHolder).bind((items as List<*>)[position] as ListItem.DateItem)
  }
}
