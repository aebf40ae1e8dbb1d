/*
 * Adapter delegate for ListItem.DateTitleItem positions. It inflates FlowItemHeaderBinding without
 * attaching it, wraps it in HeaderViewHolder and binds the date title; it takes no listener, so
 * these rows only display text.
 */
package app.galdeto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import telritix.ListItem
import app.binding.FlowItemHeaderBinding

class HeaderAdapterDelegate(): AdapterDelegate<Any>()
{
  /**
   * The cast requires items to be a List and throws otherwise.
   */
  override fun isForViewType(items: Any, position: Int) = (items as List<*>)[position] is ListItem.DateTitleItem

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
  {
    val binding = FlowItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return HeaderViewHolder(binding)
  }

  override fun onBindViewHolder(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>)
  {
    (holder as HeaderViewHolder).bind((items as List<*>)[position] as ListItem.DateTitleItem)
  }
}
