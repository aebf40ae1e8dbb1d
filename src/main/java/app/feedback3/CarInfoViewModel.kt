package app.feedback3

import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The context that FeedbackLauncher's IO scope is made with: a supervisor job, so that one failed show or
 * configuration fetch does not cancel the launcher's later ones.
 */
object CarInfoViewModel {
    fun createContext(): CoroutineContext = SupervisorJob()
}
