package app.language

import com.google.gson.Gson

object GsonFactory {
    /**
     * Builds a new Gson with default settings on every call.
     */
    fun instance(scope: yi0.b_2, parameters: vi0.a_2) = Gson()
}
