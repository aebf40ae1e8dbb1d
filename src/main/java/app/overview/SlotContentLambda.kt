/*
 * Adapts a plain content composable to a slot that takes ScaffoldState; the state is ignored and
 * content is called with changed 0.
 */
package app.overview

import composable.ComposableFunction
import navigation.ScaffoldState
import runtime.Composer

class SlotContentLambda(
    content: ComposableFunction,
) : (ScaffoldState, Composer, Int) -> Unit {
    val content: (Composer, Int) -> Unit = content

    override fun invoke(scaffoldState: ScaffoldState, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
