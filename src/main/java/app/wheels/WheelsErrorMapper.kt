package app.wheels

import app.wheel2.Wheel

// Falls back to the default wheels when loading fails
class WheelsErrorMapper(
    private val repositoryImpl: WheelsRepositoryImpl,
) : (Throwable) -> List<Wheel> {
    /**
     * The cause is ignored; every failure yields the same default wheel list.
     */
    override fun invoke(throwable: Throwable): List<Wheel> = repositoryImpl.wheelsDataFactory.defaultWheels()
}
