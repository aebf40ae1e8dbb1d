/*
 * Adapter delegate for ListItem.SelectedTitleItem positions. It creates DisableAllViewHolder rows
 * from FlowPickerItemBinding and binds each item to them, giving the holder the listener that
 * receives toggle events.
 */
package app.galdeto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import telritix.ListItem
import telritix.ListItemActions
import app.binding.FlowPickerItemBinding

class DisableAllAdapterDelegate(private val listener: ListItemActions): AdapterDelegate<Any>()
{
  /**
   * The items argument must be a List, or the cast throws; other item types are left to other
   * delegates.
   */
  override fun isForViewType(items: Any, position: Int) = (items as List<*>)[position] is ListItem.SelectedTitleItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  {
    val binding = FlowPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent)
    return DisableAllViewHolder(binding, listener)
  }

  override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)
  {
    (holder as DisableAllViewHolder).bind((items as List<*>)[position] as ListItem.SelectedTitleItem)
  }
}
