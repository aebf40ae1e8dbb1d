/*
 * Shows the wheels list's items, held in a WheelsDataSource, by passing each RecyclerView callback
 * to an AdapterDelegatesManager built from the public delegates list. Callers append delegates to
 * that list, and the manager is rebuilt lazily on the next callback.
 */
package presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.WheelsUiItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** The wheels list: each row is drawn by the first of its delegates that takes the item. */
class WheelsAdapter(
    private val dataSource: WheelsDataSource = WheelsDataSource()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<WheelsUiItem> get() = dataSource.items

    val delegates = mutableListOf<AdapterDelegate<List<WheelsUiItem>>>()

    private var manager = AdapterDelegatesManager<List<WheelsUiItem>>()
    private var managedCount = 0

    private fun manager(): AdapterDelegatesManager<List<WheelsUiItem>> {
        // Rebuilt only when the count differs from the last build. With 2 built and a third
        // appended, 3 != 2, so a new manager registers all three in list order.
        if (managedCount != delegates.size) {
            manager = AdapterDelegatesManager<List<WheelsUiItem>>().apply { delegates.forEach { addDelegate(it) } }
            managedCount = delegates.size
        }
        return manager
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = manager().getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = manager().onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        manager().onBindViewHolder(items, position, holder)
    }
}
