/*
 * Shows a list of PictureSection items in a RecyclerView and hands view type, view creation and
 * binding to whatever delegates are registered in delegatesManager. Callers fill items and
 * register delegates. addDocuments and addImages each replace the first section of one kind with a
 * copy whose photo list is merged by VehicleImageMerger, then notify that one position. buildState
 * reads the first section of each kind back into a State.
 */
package app.carimages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegatesManager
import app.elbevo.PictureSection
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput

class ElbeVoAdapter(
    private val dataManager: VehicleImageMerger
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** An adapter over its own merger, as the PI car pictures page's module builds it. */
    constructor() : this(VehicleImageMerger())

    val delegatesManager: AdapterDelegatesManager<List<PictureSection>> =
        AdapterDelegatesManager<List<PictureSection>>()

    /**
     * Only addDocuments and addImages send change notifications; any other edit to this list must
     * be reported by whoever makes it.
     */
    val items = ArrayList<PictureSection>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(position, items)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes no payloads, so delegates always do a full bind.
        delegatesManager.onBindViewHolder(items, position, holder, emptyList<Any>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    fun addDocuments(index: Int, addedPhotos: List<VehicleImageInput>) {
        val callback: (Int) -> Unit = ::notifyItemChanged
        // Only the first Images section is changed; if there is none, nothing changes and nothing
        // is notified.
        val section = items.filterIsInstance<PictureSection.Images>().firstOrNull()
        section?.let {
            val i = items.indexOf(section)
            items.remove(section)
            // Example: one added photo with index 2 in a four-photo list replaces photo 2; index
            // 5, or two added photos, are appended instead.
            val add = section.copy(documentPhotos = dataManager.mergeImages(section.documentPhotos, addedPhotos, index))
            // Reinserting at the same index i keeps the row's position, so one
            // notifyItemChanged(i) covers the change.
            items.add(i, add)
            callback.invoke(i)
        }
    }

    fun buildState(): State {
        // A missing section yields an empty list rather than null.
        val images = items.filterIsInstance<PictureSection.Images>().firstOrNull()?.documentPhotos ?: emptyList()
        val documents = items.filterIsInstance<PictureSection.Documents>().firstOrNull()?.images2 ?: emptyList()
        return State(images, documents)
    }

    /**
     * Mirrors addDocuments, but merges into the first Documents section's images2.
     */
    fun addImages(index: Int, addedPhotos: List<VehicleImageInput>) {
        val callback: (Int) -> Unit = ::notifyItemChanged
        val section = items.filterIsInstance<PictureSection.Documents>().firstOrNull()
        section?.let {
            val i = items.indexOf(section)
            items.remove(section)
            val add = section.copy(images2 = dataManager.mergeImages(section.images2, addedPhotos, index))
            items.add(i, add)
            callback.invoke(i)
        }
    }
}
