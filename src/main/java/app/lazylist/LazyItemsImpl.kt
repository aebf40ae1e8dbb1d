/*
 * Answers lazy-list queries from one derived ActionsOnClick state. Item count, keys, content types
 * and rendering all go through a LazyIntervalProvider built on that same state. Layout info and
 * indices are read straight from the state's current value on each access.
 */
package app.lazylist

import f1.LazyIntervalProvider
import f1.LazyItemProvider
import p1.DerivedState
import p1.State

internal class LazyItemsImpl(
    stateHolder: DerivedState<ActionsOnClick>
) : LazyListItemProvider, LazyItemProvider {

    private val stateHolder: State<ActionsOnClick> = stateHolder

    private val intervalProvider = LazyIntervalProvider(stateHolder)

    override val layoutInfo: LazyLayoutInfo
        get() = stateHolder.value.layoutInfo

    override fun itemCount() = intervalProvider.itemCount()

    /**
     * Reads the range stored at the last content build, not one computed from itemCount.
     */
    override fun indices() = stateHolder.value.indices

    override fun getContentType(index: Int): Any? = intervalProvider.getContentType(index)

    override fun getKeyToIndexMap(): Map<Any, Int> = intervalProvider.getKeyToIndexMap()

    override fun getKey(index: Int): Any = intervalProvider.getKey(index)

    @ExperimentalFoundationApi
    @Composable
    override fun Item(index: Int) {
        intervalProvider.Item(index)
    }
}
