package app.auth2

import app.auth2.model.LoginResult
import of0.g_2
import okhttp3.Response

/**
 * Adapts a plain Kotlin function to the g_2 interface.
 */
class FunctionMapper(
    private val mapper: (Response) -> LoginResult
) : g_2<Response, LoginResult> {
    /**
     * Hands the response straight to the wrapped function, nothing more.
     */
    override fun apply(o: Response): LoginResult = mapper(o)
}
