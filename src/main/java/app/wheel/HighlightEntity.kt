/*
 * Holds vehicle highlight items as a sync entity whose images become media uploads:
 * insertMutations adds one part mutation per image, tagged by the item's area, and
 * updateRemotePath replaces a matching image URL with the uploaded one.
 */
package app.wheel

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import java.util.Locale

data class HighlightEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val items: List<HighlightItem>
) : FileMutationDao {
    constructor(id: Int, userId: Long, items: List<HighlightItem> = listOf()) : this(
        id,
        userId,
        0,
        items
    )

    override val entityKey: Long
        get() = mutationId

    override fun updateRemotePath(url: String, requestUrl: String) {
        items.forEach { item -> item.images.find { it.absoluteUrl == requestUrl }?.apply { this.absoluteUrl = url } }
    }

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        // For example, an area value of "Front" gives the tag vehicle__highlight__front, because
        // the value is lowercased with an English locale.
        items.forEach { item ->
            item.images.forEach { image ->
                list.add(
                    MediaMutation.PartMutation(
                        id,
                        mutationId,
                        image.absoluteUrl,
                        "vehicle__highlight__%s".format(item.area.first.value.lowercase(Locale.ENGLISH))
                    )
                )
            }
        }
    }
}
