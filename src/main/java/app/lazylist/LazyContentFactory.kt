/*
 * Builds a fresh ActionsOnClick on each call by running the current content-builder lambda on a
 * new CounterOfferFragment, then pairing its collected content with the current index range, an
 * empty list, and the fixed layout info and scope.
 */
package app.lazylist

import p1.State
import p1.StateCell

internal class LazyContentFactory(
    contentBuilderState: StateCell<StoreModule.() -> Unit>,
    indicesState: StateCell<IntRange>,
    private val layoutInfo: LazyLayoutInfo,
    private val scope: CarDetailsInfoUseCaseFactory
) : () -> ActionsOnClick {
    private val contentBuilder: State<StoreModule.() -> Unit> = contentBuilderState
    private val indices: State<IntRange> = indicesState
    /**
     * Both states are read at call time, so each result reflects their latest values.
     */
    override fun invoke(): ActionsOnClick {
        val builder = CounterOfferFragment()
        contentBuilder.value.invoke(builder)
        return ActionsOnClick(
            builder.content,
            indices.value,
            emptyList(),
            layoutInfo,
            scope
        )
    }
}
