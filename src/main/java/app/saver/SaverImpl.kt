/*
 * Adapts two lambdas into a Saver: save runs inside the given SaverScope, restore receives the
 * saved value.
 */
package app.saver

class SaverImpl(
    private val restore: (Any) -> Any,
    private val save: (SaverScope, Any) -> Any,
) : Saver<Any, Any> {
    override fun SaverScope.save(value: Any) = save.invoke(this, value)
    override fun restore(value: Any) = restore.invoke(value)
}
