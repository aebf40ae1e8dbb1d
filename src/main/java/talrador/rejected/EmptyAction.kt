/*
 * A shared no-op () -> Unit callback; invoking it returns Unit.
 */
package talrador.rejected

internal object EmptyAction : Function0<Unit> {
    override operator fun invoke() = Unit
}
