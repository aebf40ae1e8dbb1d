/*
 * Walks children by index, reading childCount anew on each hasNext call.
 */
package view

import android.view.View
import android.view.ViewGroup

/**
 * An [Iterator] over a [ViewGroup]'s children.
 */
class ViewGroupIterator(val group: ViewGroup) : MutableIterator<View> {
  var position = 0

  override fun hasNext(): Boolean {
    return position < group.childCount
  }

  override fun next(): View {
    return group.getChildAt(position++) ?: throw IndexOutOfBoundsException()
  }

  override fun remove() {
    // Removes the child most recently returned by next and steps back, so the child that shifts
    // into its slot is returned next. It must follow a call to next.
    group.removeViewAt(--position)
  }
}
