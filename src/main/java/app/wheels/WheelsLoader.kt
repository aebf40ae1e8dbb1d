/*
 * Serves as the doOnSubscribe action in WheelsRepositoryImpl.request, so each non-resubscribe
 * subscription reloads stored wheels for the params' inspection and user. areExtraWheelRequested
 * chooses the extra-wheel table with FirstEntityMapper or the wheel table with SecondEntityMapper,
 * and the outcome is passed to the repository's wheels subject through g.
 */
package app.wheels

import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel2.GetWheelsParams

class WheelsLoader(
    val repositoryImpl: WheelsRepositoryImpl,
    val params: GetWheelsParams,
) : (nf0.c_2) -> Unit {
    override fun invoke(disposable: nf0.c_2) {
        // Stored wheels, or an empty entity when nothing was stored yet
        repositoryImpl.wheels.g(
            if (params.areExtraWheelRequested) {
                // The DAO query is paired with a Maybe of an empty entity carrying the same
                // inspection and user ids.
                vf0.m_2(
                    vf0.p_2(
                        repositoryImpl.wheelsDataManager.database2.provider.database.extraWheelDao()
                            .getExtraWheels(params.inspectionId, params.userId),
                        io.reactivex.Maybe.just(ExtraWheelEntity(params.inspectionId, params.userId, emptyList())),
                    ),
                    FirstEntityMapper(repositoryImpl.wheelsDataManager, params),
                ).b()
            } else {
                // Same shape as the extra-wheel branch, using the regular wheel table and
                // SecondEntityMapper.
                vf0.m_2(
                    vf0.p_2(
                        repositoryImpl.wheelsDataManager.database2.provider.database.wheelDao()
                            .getWheels(params.inspectionId, params.userId),
                        io.reactivex.Maybe.just(WheelEntity(params.inspectionId, params.userId, emptyList())),
                    ),
                    SecondEntityMapper(repositoryImpl.wheelsDataManager, params),
                ).b()
            }
        )
    }
}
