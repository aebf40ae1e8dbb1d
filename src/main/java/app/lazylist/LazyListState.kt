/*
 * Holds the first visible index, packed constraints and a scrolling flag that starts false. The
 * Animatable offset is built once from the initial constraints.
 */
package app.lazylist

import p1.mutableStateOf
import o3.IntOffset
import y0.Animatable
import y0.VectorConverter

internal class LazyListState(
     firstVisibleIndex: Int,
     constraints: Long
) {
    var firstVisibleIndex: Int = firstVisibleIndex
    val positionalState =  Animatable(IntOffset(constraints), IntOffset.VectorConverter)

    var constraints: Long = constraints
    val isScrolling = mutableStateOf(false);

}
