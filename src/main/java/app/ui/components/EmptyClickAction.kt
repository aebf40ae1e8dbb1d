/*
 * A shared no-op click callback, usable wherever a () -> Unit is required.
 */
package app.ui.components

public object EmptyClickAction : () -> Unit {
    public override fun invoke() = Unit
}
