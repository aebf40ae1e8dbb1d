package app.login2

import app.auth2.model.LoginResult
import io.reactivex.functions.Function

class MappingFunction<T,R>(
    private val kind: Int /* 0 for LoginResult, else Unit */,
    private val mapper: (Any?) -> Any?,
) : Function<T, R> {
    override fun apply(t: T & Any): R {
        return when (kind){
            // With kind 0 the result is cast to LoginResult, and any other kind casts it to Unit. A
            // wrong kind fails with ClassCastException.
            0 -> mapper(t) as LoginResult
            else -> mapper(t) as Unit
        } as R
    }
}
