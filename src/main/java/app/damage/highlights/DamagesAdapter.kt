/*
 * Renders highlight items as card rows in a RecyclerView, treating two items as the same row when
 * their hashes match and as unchanged only when they are fully equal. Each holder copies the
 * adapter's listener when it is created, so the listener must be assigned before the first row is
 * built. Binding builds the title from translated area and part labels, shows the image gallery
 * only when there are images, and routes a popup menu and a details button to the listener's edit
 * and delete callbacks. Rows in error state show a details button, error text and an error
 * background.
 */
package app.damage.highlights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose.bindClick
import com.brisavia.inspectionapp.R
import databinding.ItemHighlightBinding
import highlight.model.HighlightItem

/**
 * Adapter rendering the list of highlights.
 */
internal class DamagesAdapter : ListAdapter<HighlightItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<HighlightItem>() {

        override fun areItemsTheSame(oldItem: HighlightItem, newItem: HighlightItem): Boolean =
            oldItem.hash == newItem.hash

        override fun areContentsTheSame(
            oldItem: HighlightItem,
            newItem: HighlightItem
        ): Boolean = oldItem == newItem
    }
) {
    // Read in onCreateViewHolder, so reading it before it is assigned throws
    // UninitializedPropertyAccessException when the first row is created.
    lateinit var listener: DamageActionsListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return DamageViewHolder(
            binding = ItemHighlightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener = listener,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DamageViewHolder instances.
        val viewHolder = holder as DamageViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding

        with(binding) {
            // A null or blank part adds nothing to the title; otherwise the translated part gets a
            // colon prefix, so area label Front and part label Bumper give "Front: Bumper".
            var carParts = item.carPart ?: ""
            if (carParts.isNotBlank()) {
                carParts = ": ${viewHolder.translations.getLabel(carParts)}"
            }
            tvTitle.text =
                String.format(
                    "%s%s",
                    viewHolder.translations.getLabel(item.carArea.orEmpty()),
                    carParts,
                )
            // The gallery is hidden when the item has no images and shown otherwise.
            val isEmptyGallery = item.highlightImages.isEmpty()
            gallery.isVisible = !isEmptyGallery
            gallery.setImages(item.highlightImages.map { it.imagePath })
            // The popup is rebuilt on every tap and its edit and delete titles are replaced with
            // translated labels; the click lambda captures this bind's item, so its hash belongs
            // to the row's current item.
            ivMenu.setOnClickListener {
                PopupMenu(it.context, ivMenu).apply {
                    menuInflater.inflate(
                        R.menu.damages_menu,
                        this.menu
                    )
                    menu.findItem(R.id.delete).title =
                        viewHolder.translations.getLabel("remove_highlight")
                    menu.findItem(R.id.edit).title =
                        viewHolder.translations.getLabel("edit_highlight")
                    setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.delete -> {
                                viewHolder.listener.onDeleteClick(item.hash)
                            }
                            R.id.edit -> {
                                viewHolder.listener.onEditClick(item.hash)
                            }
                        }
                        // Returns true for any menu id, including ids other than edit or delete,
                        // which marks the click as consumed.
                        return@setOnMenuItemClickListener true
                    }
                }.show()
            }

            // The details button calls the same edit callback as the menu's edit entry.
            buttonDetails.bindClick {
                viewHolder.listener.onEditClick(item.hash)
            }

            buttonDetails.isVisible = item.isInErrorState
            textViewErrorText.isVisible = item.isInErrorState

            // Both branches set a background, so a recycled row does not keep the error shape from
            // an earlier item.
            if (item.isInErrorState) {
                cardViewContainer.setBackgroundResource(R.drawable.shape_error_bg)
            } else {
                cardViewContainer.setBackgroundResource(R.color.white)
            }
        }
    }
}
