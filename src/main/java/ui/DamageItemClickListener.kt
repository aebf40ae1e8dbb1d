/*
 * Callback contract through which the damage list's row delegates report taps on damage-type rows
 * and on photo galleries back to the screen.
 */
package ui

import damage.DamageScreenState

interface DamageItemClickListener {
    fun onDamageTypeClick(damageType: DamageScreenState.DamageType)

    fun onAddPhotosClick(photos: DamageScreenState.DamagePhotos)
    /**
     * clickedPosition is the index of the tapped image inside that row's photos list, as reported
     * by the gallery.
     */
    fun onPhotoClick(photos: DamageScreenState.DamagePhotos, clickedPosition: Int)
}
