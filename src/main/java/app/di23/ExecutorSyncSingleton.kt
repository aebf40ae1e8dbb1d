package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.RemoveWheelTask
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

/**
 * Builds RemoveWheelTask; the Executor and WheelActionHandler are resolved by type, in constructor
 * order.
 */
val ExecutorSyncSingleton: b_2.(a_2) -> RemoveWheelTask = {
    RemoveWheelTask(a(null, Executor::class, null), a(null, WheelActionHandler::class, null))
}
