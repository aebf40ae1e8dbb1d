/*
 * Builds a blank car-status entity keyed by the inspection and user in params, which must be set
 * before createEntity runs.
 */
package app.validation

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import conditions.ConditionsParams

class EntityFactory(val database: EntityUpdater) {
    lateinit var params: ConditionsParams

    fun createEntity(): CarStatusOtherInfoEntity {
        return CarStatusOtherInfoEntity(
            id = params.inspectionId,
            userId = params.userId
        )
    }
}
