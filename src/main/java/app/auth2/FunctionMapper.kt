package app.auth2

import app.auth2.model.LoginResult
import io.reactivex.functions.Function
import okhttp3.Response

/**
 * Adapts a plain Kotlin function to the Function interface.
 */
class FunctionMapper(
    private val mapper: (Response) -> LoginResult
) : Function<Response, LoginResult> {
    /**
     * Hands the response straight to the wrapped function, nothing more.
     */
    override fun apply(o: Response): LoginResult = mapper(o)
}
