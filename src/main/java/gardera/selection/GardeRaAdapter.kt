/*
 * Serves the selection rows to a RecyclerView by passing view-type lookup, holder creation and
 * binding to the delegates manager that SelectionDataManager owns, and turns the current rows into
 * save parameters. The delegates manager reads this adapter's items list on every call, and
 * SelectionDataManager marks rows in that same list before refreshing the view.
 */
package gardera.selection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import app.util3.EvaluationParams
import belnovik.GardeRaSaveParams

internal class GardeRaAdapter(
    private val dataManager: SelectionDataManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the view, so callers must notify the adapter after
     * replacing it.
     */
    var items: List<SelectionItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return dataManager.delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dataManager.delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dataManager.delegatesManager.onBindViewHolder(items, position, holder)
    }

    fun createSelection(evaluationParams: EvaluationParams): GardeRaSaveParams {
        // Only Item rows whose gardeRa has a non-null value are saved. For example, 5 Item
        // rows with 3 values set saves 3 entries.
        val gardeRaList = items
            .filterIsInstance<SelectionItem.Item>()
            .filter { it.gardeRa.value != null }
            .map { it.gardeRa }

        // Confirm is available only when every Item row has a value, because Placeholder rows
        // count on neither side. For example, 5 Item rows with 3 values set gives 3 != 5, which is
        // false. With no Item rows at all, 0 == 0 gives true.
        return GardeRaSaveParams(
            inspectionId = evaluationParams.inspectionId,
            userId = evaluationParams.userId,
            items = gardeRaList,
            isConfirmAvailable = gardeRaList.count() == items.filterIsInstance<SelectionItem.Item>().count()
        )
    }
}
