/*
 * Holds a vehicle's damage items as a sync entity whose images become media uploads:
 * insertMutations adds one part mutation per image, and updateRemotePath then replaces a matching
 * image URL with the uploaded one.
 */
package app.wheel

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import java.util.Locale

data class DamageEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val items: List<DamageItemEntity>
) : FileMutationDao {

    /**
     * Starts mutationId at 0, and items default to an empty list.
     */
    constructor(id: Int, userId: Long, items: List<DamageItemEntity> = listOf()) : this(
        id,
        userId,
        0,
        items
    )

    override val entityKey: Long
        get() = mutationId

    override fun updateRemotePath(url: String, requestUrl: String) {
        // Within each item only the first image whose URL equals requestUrl is rewritten, and
        // later duplicates keep the old URL.
        items.forEach { item -> item.damageImages.find { it.absoluteUrl == requestUrl }?.apply { this.absoluteUrl = url } }
    }

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        items.forEach { damageItemEntity ->
            damageItemEntity.damageImages.forEach { image ->
                list.add(
                    MediaMutation.PartMutation(
                        id,
                        mutationId,
                        image.absoluteUrl,
                        "vehicle__damage__%s".format(damageItemEntity.area.first.value.lowercase(Locale.ENGLISH))
                    )
                )
            }
        }
    }
}
