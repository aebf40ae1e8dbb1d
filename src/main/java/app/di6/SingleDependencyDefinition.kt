package app.di6

import app.testdrive.TestDriveRepository
import timer.TimerRepositoryImpl
import vi0.a_2
import yi0.b_2

internal object SingleDependencyDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Its only dependency, TestDriveRepository, comes from the scope; params are unused here.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        TimerRepositoryImpl(
            testDriveRepository = scope.a(null, TestDriveRepository::class, null) as TestDriveRepository
        )
}
