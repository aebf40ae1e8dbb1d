/*
 * Callback contract that passes one Folder to an implementer through submit.
 */
package app.callbacks

import app.gallery.models.Folder

interface ItemCallback {
    fun submit(folder: Folder)
}
