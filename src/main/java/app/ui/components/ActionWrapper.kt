/*
 * Wraps a lambda as a function object; invoking it calls the lambda.
 */
package app.ui.components

class ActionWrapper(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action();
    }
}
