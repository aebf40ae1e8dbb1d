/*
 * Shows validation items by handing the choice of view type, holder creation and binding to an
 * AdapterDelegatesManager. Delegates must be added to that manager from outside. The items list is
 * replaced as a whole, and nothing here notifies the view.
 */
package serviceinfo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import inspection.model.ValidationItemBase

class InfoItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ValidationItemBase> = emptyList()
    val delegatesManager = AdapterDelegatesManager<List<ValidationItemBase>>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(items, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(
            items,
            position,
            holder,
            emptyList<Any>()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
