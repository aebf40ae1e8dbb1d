/*
 * Groups images under one bucket id and name, starting empty.
 */
package app.gallery.models

data class Folder(
    var bucketId: Long,
    var name: String,
    var images: ArrayList<Image> = ArrayList()
)
