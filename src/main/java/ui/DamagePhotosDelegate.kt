/*
 * Draws DamagePhotos rows. It claims positions holding that type and inflates a
 * DamagePhotosBinding layout for them. On bind it sets the translated header, feeds the gallery
 * the photo URLs and installs a gallery listener that forwards add and image taps to the
 * DamageItemClickListener. Because a new listener is built on every bind, a recycled holder
 * reports the row it currently shows.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import damage.DamageScreenState
import databinding.DamagePhotosBinding
import app.adapter.delegate.AdapterDelegate

class DamagePhotosDelegate(
    val clickListener: DamageItemClickListener
) : AdapterDelegate<List<DamageScreenState>>() {
    override fun isForViewType(position: Int, items: List<DamageScreenState>): Boolean {
        return items[position] is DamageScreenState.DamagePhotos
    }

    override fun onBindViewHolder(
        items: List<DamageScreenState>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts assume the holder came from this delegate's onCreateViewHolder and that
        // isForViewType accepted the position; otherwise a ClassCastException is thrown.
        val viewHolder = holder as DamagePhotosViewHolder
        val damagePhotos = items[position] as DamageScreenState.DamagePhotos
        viewHolder.binding.textViewHeader.applyTranslation(damagePhotos.title, null)
        viewHolder.binding.gallery.setImages(damagePhotos.photos.map { it.url })
        viewHolder.binding.gallery.setGalleryClickListener(PhotoGalleryListener(viewHolder, damagePhotos))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DamagePhotosViewHolder(DamagePhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickListener)
    }
}
