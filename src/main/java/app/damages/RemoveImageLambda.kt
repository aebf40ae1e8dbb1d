/*
 * Removes one photo, by list position, from the adapter's first DamagePhotos item, puts the copy
 * back at the same index, notifies that row and reloads the damages.
 */
package app.damages

import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment
import damage.DamageScreenState
import ui.DelegateNotifyFunction

class RemoveImageLambda(private val fragment: DamagesFragment) : (Int) -> Unit {
    override fun invoke(imageId: Int) {
        val adapter = fragment.adapter
        val items = adapter.items
        val updateCallback = DelegateNotifyFunction(adapter)
        val selectableDamageType = items.filterIsInstance<DamageScreenState.DamagePhotos>().firstOrNull()
        selectableDamageType?.let {
            val index = items.indexOf(selectableDamageType)
            val photos = selectableDamageType.photos.toMutableList().apply {
                // imageId is used as a position. An out-of-range value, such as 3 in a three-photo
                // list, leaves the photos unchanged, but the item is still replaced and notified.
                if (imageId in indices) removeAt(imageId)
            }
            val updatedItem = selectableDamageType.copy(photos = photos)
            items.remove(selectableDamageType)
            items.add(index, updatedItem)
            updateCallback(index)
        }

        fragment.loadDamages(start = false)
    }
}
