/*
 * Works like FirstEntityMapper but for WheelEntity: the request's extra-wheel flag and the
 * entity's wheels go to buildWheelModels.
 */
package app.wheels

import app.wheel.WheelEntity
import app.wheel2.GetWheelsParams

class SecondEntityMapper(
    private val mapper: WheelSyncRepository,
    private val request: GetWheelsParams
) : Function1<WheelEntity, List<app.wheel2.Wheel>> {
    override fun invoke(entity: WheelEntity) = mapper.buildWheelModels(request.areExtraWheelRequested, entity.wheels)
}
