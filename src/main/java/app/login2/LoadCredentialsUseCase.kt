/*
 * Exposes Authenticator.authenticate as a suspend use case that takes an email string and returns
 * an AuthResult.
 */
package app.login2

import app.usecase.SuspendFunction2
import auth.AuthResult
import auth.Authenticator

class LoadCredentialsUseCase(private val repository: Authenticator) : SuspendFunction2<String, AuthResult>() {
    public override suspend fun produce(param: String): AuthResult = repository.authenticate(param)
}
