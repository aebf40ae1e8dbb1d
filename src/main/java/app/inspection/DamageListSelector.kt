/*
 * Function object that takes the damage items out of a damage entity.
 */
package app.inspection

import app.wheel.DamageEntity
import app.wheel.DamageItemEntity

object DamageListSelector : (DamageEntity) -> List<DamageItemEntity> {
    override fun invoke(damageEntity: DamageEntity) = damageEntity.items
}
