package app.di6

import sync.LocalStore
import vi0.a_2
import yi0.b_2

/**
 * Builds a new LocalStore each time it is invoked; it takes no dependencies, so scope and params
 * are ignored.
 */
internal object NoArgServiceDefinition :
    Function2<b_2, a_2, Any> {
    override fun invoke(scope: b_2, params: a_2): Any =
        LocalStore()
}
