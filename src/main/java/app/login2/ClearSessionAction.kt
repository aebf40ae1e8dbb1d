package app.login2

import of0.a_2

class ClearSessionAction(private val owner: LoginRepositoryImpl) : a_2 {
    override fun run() {
        // Clears the owner's cached session when the reactive action runs.
        owner.sessionRepository.clearCache()
    }

}
