/*
 * Renders both Images and Documents sections with one CarPicturesBinding layout. It inflates the
 * row and wraps it in an ElbeVoViewHolder that carries the shared click listener. On bind it sets
 * the header translation, the gallery URLs and a click listener for that section.
 */
package app.carimages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.elbevo.PictureSection
import databinding.CarPicturesBinding

class ElbeVoDelegate(
    private val itemClickListener: ItemClickListener
) : AdapterDelegate<List<PictureSection>>() {

    /**
     * Both section kinds match here, so they share this delegate's view type.
     */
    override fun isForViewType(position: Int, items: List<PictureSection>): Boolean = 
        items[position] is PictureSection.Images || items[position] is PictureSection.Documents

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = CarPicturesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ElbeVoViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        items: List<PictureSection>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored; every bind resets the header, the images and the listener.
        val section = items[position]
        // Safe only because onCreateViewHolder always returns ElbeVoViewHolder.
        val castHolder = holder as ElbeVoViewHolder
        with(castHolder.binding) {
            textViewHeader.run {
                applyTranslation(section.translationKey, null)
            }
            // The gallery gets each image's absoluteUrl, in a new mutable list.
            gallery.setImages(section.images.map { it.absoluteUrl }.toMutableList())
            // A new listener on each bind makes clicks report the section now shown, not one from
            // an earlier bind of a recycled holder.
            gallery.setGalleryClickListener(GalleryClickListener(castHolder, section))
        }
    }
}
