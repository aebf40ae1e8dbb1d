package app.di23

import app.wheel2.WheelActionHandler
import app.wheels.SaveWheelTask
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

/**
 * Builds SaveWheelTask from the resolved Executor and WheelActionHandler, in constructor order.
 */
val ExecutorSingleton: b_2.(a_2) -> SaveWheelTask = {
    SaveWheelTask(a(null, Executor::class, null), a(null, WheelActionHandler::class, null))
}
