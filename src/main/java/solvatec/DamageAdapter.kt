/*
 * Feeds damage images to a RecyclerView. Binding loads each item's image into the row's
 * DamageRenderImageView and replaces the renderer's damage points with the item's own.
 */
package solvatec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.damage2.DamageItem
import app.util3.ImageLoader
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView

class DamageAdapter : RecyclerView.Adapter<DamageViewHolder>() {
    internal val items = ArrayList<DamageItem>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: DamageViewHolder, position: Int) {
        val item = items[position]
        // Binding requires the item_multi_damage root view to be a DamageRenderImageView,
        // otherwise this cast throws ClassCastException.
        val damageRenderImageView = holder.itemView as DamageRenderImageView

        ImageLoader.loadDamageImage(
            imageView = damageRenderImageView,
            imagePath = item.filePath
        )

        // Points are appended to the renderer's list, so a recycled holder keeps points from an
        // item it showed before.
        // Hence they are cleared first.
        damageRenderImageView.renderer.damagePoints.clear()
        item.damagePoints?.let { points ->
            damageRenderImageView.renderer.also { renderer ->
                renderer.damagePoints.addAll(points)
                // invalidate makes the view redraw so the newly added points appear.
                renderer.imageView.invalidate()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return DamageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_multi_damage, parent, false)
        )
    }
}
