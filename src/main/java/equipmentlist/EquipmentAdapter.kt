package equipmentlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import equipment.EquipmentItem

/**
 * The car-status equipment list: its rows are drawn by the delegates that the screen adds to delegatesManager (the
 * yes/no and picker rows of equipmentstatus); the rows' answers are written into the items themselves.
 */
class EquipmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegatesManager = AdapterDelegatesManager<List<EquipmentItem>>()

    var items: List<EquipmentItem> = emptyList()
        private set

    /** Shows the given rows in place of the current ones. */
    fun resetItems(list: List<EquipmentItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(items, position, holder)
}
