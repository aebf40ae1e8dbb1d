/*
 * Exposes ListMapper.map as a Kotlin function type, so that FunctionMapper can hold it.
 */
package app.auth2

import app.auth2.model.LoginResult
import app.domain.ListMapper
import okhttp3.Response

class AuthTypeMapperRef(
    private val receiver: ListMapper<Response, LoginResult>
) : (Response) -> LoginResult {
    override fun invoke(p1: Response): LoginResult = receiver.map(p1)
}
