package app.address

import io.reactivex.functions.Function

/**
 * Adapts PermissionStateLambda to Function so permission results can be mapped.
 */
class ResultStateMapper(
    private val function: PermissionStateLambda
) : Function<Boolean, LocationState> {
    override fun apply(input: Boolean): LocationState {
        return function(input)
    }
}
