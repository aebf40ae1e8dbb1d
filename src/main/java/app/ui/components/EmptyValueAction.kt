/*
 * Another stateless no-op () -> Unit, with one shared instance for every use.
 */
package app.ui.components

public object EmptyValueAction : () -> Unit {
    public override fun invoke() = Unit
}
