/*
 * Plugs header rows into a delegate-based RecyclerView adapter. It claims positions holding a
 * ListItem.HeaderItem, inflates ClearAllItemBinding for them without attaching it to the parent,
 * and binds each through ClearAllViewHolder with the shared listener.
 */
package app.galdeto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import telritix.ListItem
import telritix.ListItemActions
import app.binding.ClearAllItemBinding

class ClearAllAdapterDelegate(private val listener: ListItemActions): AdapterDelegate<Any>()
{
  /**
   * The items argument must be a List, or the cast throws; only HeaderItem entries map to this
   * delegate.
   */
  override fun isForViewType(items: Any, position: Int) = (items as List<*>)[position] is ListItem.HeaderItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  {
    val binding = ClearAllItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ClearAllViewHolder(binding, listener)
  }

  override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)
  {
    (holder as ClearAllViewHolder).bind((items as List<*>)[position] as ListItem.HeaderItem)
  }
}
