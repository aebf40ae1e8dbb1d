package app.di

import carinfo2.SaveCarInfoUseCase
import car.info.CarInfoRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2

/**
 * The repository comes from car.info, unlike the app.carinfo2 CarInfoRepository, and is passed
 * before the Executor.
 */
object SaveCarInfoUseCaseDefinition :
    Function2<yi0.b_2, vi0.a_2, SaveCarInfoUseCase> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): SaveCarInfoUseCase {
        return SaveCarInfoUseCase(
            p1.a(null, CarInfoRepository::class, null),
            p1.a(null, Executor::class, null),
        )
    }
}
