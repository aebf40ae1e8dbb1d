/*
 * Backs the picture grid's RecyclerView with a mutable list of slots, binding each one to a
 * CarPictureViewHolder along with its N/A checkbox and click action. Slots are matched by their
 * picture's translation key through the data manager. After changes, the adapter tells the
 * completion listener whether any slot holds a picture.
 */
package app.camera.result

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.ClickBinder
import com.brisavia.inspectionapp.R
import databinding.GalleryItemBinding
import dialog.ViewInflater

class ElbeVoAdapter(private val gridDataManager: ElbeVoDataManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<GridItem>()
    var completionListener: GridCompletionListener? = null
    /**
     * Set this before holders are created: onCreateViewHolder hands the listener's current value
     * to each new holder, which keeps it.
     */
    var listener: GridItemListener? = null

    /** The slots as the grid fragment names them, and the finder of a slot by its translation key. */
    val gridItems: ArrayList<GridItem> get() = items
    val dataManager: ElbeVoDataManager get() = gridDataManager

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.item_car_picture, parent, false)
        val binding = GalleryItemBinding.bind(view)
        return CarPictureViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CarPictureViewHolder
        val item = items[position]

        vh.binding.textViewCarPicture.applyTranslation(item.carPicture.translationKey, null)

        val filePath = item.carPicture.filePath
        val photoUri = if (filePath != null) Uri.parse(filePath) else null
        val naCheckBox = vh.binding.naCheckbox
        val checkListener = CheckedChangeListener(photoUri, item, vh)

        naCheckBox.visibility =
            if (item.carPicture.isNAButtonAvailable) View.VISIBLE else View.GONE

        // The old listener is removed first, so that restoring the checked state of a recycled
        // view does not fire a toggle for this item.
        naCheckBox.setOnCheckedChangeListener(null)
        naCheckBox.isChecked = item.carPicture.markedAsSkipped
        naCheckBox.setOnCheckedChangeListener(checkListener)

        vh.bindItem(item, photoUri)

        ClickBinder.bind(vh.itemView, ItemClickAction(photoUri, item, vh))
    }

    fun dispatchCompletionState() {
        val listener = completionListener ?: return
        // Sends true only when no slot is HAS_PICTURE. For example, slots that are EMPTY and ALERT
        // give true, while a single HAS_PICTURE slot gives false.
        val hasPictures = items.firstOrNull { it.state == GridItemState.HAS_PICTURE } == null
        listener.onStateChanged(hasPictures)
    }

    fun updateItemChecked(item: GridItem, isChecked: Boolean) {

        item.carPicture.markedAsSkipped = isChecked
        val listItem =
            gridDataManager.findItemByTk(item.carPicture.translationKey, this.items)
        // Checking clears the photo and empties the slot. Unchecking only drops the skip flag and
        // leaves the state as it was.
        if (isChecked) {
            item.carPicture.filePath = null
            item.state = GridItemState.EMPTY
        }
        // The given item takes the place of the list slot that has the same translation key.
        val index = items.indexOf(listItem)
        if (index >= 0) {
            items.removeAt(index)
            items.add(index, item)
        }

        notifyItemChanged(index)
        dispatchCompletionState()
    }

    fun getElbeVo() = items.map { it.carPicture }

    /**
     * Returns the first EMPTY, unskipped slot, searching from the one with the given key to the
     * end, then from the start up to it. For example, slots [A empty, B, C selected, D empty] give
     * D, and without D they give A. Returns null when no slot has that key or none qualifies.
     */
    fun findNextAvailableItem(itemTK: String): GridItem? {
        val listItem = gridDataManager.findItemByTk(itemTK, this.items)
        if (!items.contains(listItem)) {
            return null
        }
        val selectedPosition = items.indexOf(listItem)
        // Search from the selected item to the end, then wrap around to the start
        return items.subList(selectedPosition, items.size)
            .firstOrNull { it.state == GridItemState.EMPTY && !it.carPicture.markedAsSkipped }
            ?: items.subList(0, selectedPosition)
                .firstOrNull { it.state == GridItemState.EMPTY && !it.carPicture.markedAsSkipped }
    }
}
