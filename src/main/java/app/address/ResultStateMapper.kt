package app.address

import of0.g_2

/**
 * Adapts PermissionStateLambda to g_2 so permission results can be mapped.
 */
class ResultStateMapper(
    private val function: PermissionStateLambda
) : g_2<Boolean, LocationState> {
    override fun apply(input: Boolean): LocationState {
        return function(input)
    }
}
