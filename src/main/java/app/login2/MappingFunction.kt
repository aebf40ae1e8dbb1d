package app.login2

import app.login.model.LoginData
import of0.g_2

class MappingFunction<T,R>(
    private val kind: Int /* 0 for LoginData, else Unit */,
    private val mapper: (Any?) -> Any?,
) : g_2<T, R> {
    override fun apply(t: T): R {
        return when (kind){
            // With kind 0 the result is cast to LoginData, and any other kind casts it to Unit. A
            // wrong kind fails with ClassCastException.
            0 -> mapper(t) as LoginData
            else -> mapper(t) as Unit
        } as R
    }
}
