/*
 * Turns an ExtraWheelEntity into Wheel models by passing the request's areExtraWheelRequested flag
 * and the entity's wheels to buildWheelModels.
 */
package app.wheels

import app.wheel.ExtraWheelEntity
import app.wheel2.GetWheelsParams

class FirstEntityMapper(
    private val mapper: WheelSyncRepository,
    private val request: GetWheelsParams
) : Function1<ExtraWheelEntity, List<app.wheel2.Wheel>> {
    override fun invoke(entity: ExtraWheelEntity) = mapper.buildWheelModels(request.areExtraWheelRequested, entity.wheels)
}
