/*
 * Adapts cache clearing on LoginRepositoryImpl's session repository into an RxJava Action.
 */
package app.login2

import io.reactivex.functions.Action

class ClearSessionAction(private val owner: LoginRepositoryImpl) : Action {
    override fun run() {
        owner.userSessionRepository.clearCache()
    }

}
