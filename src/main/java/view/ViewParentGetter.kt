package view

import android.view.ViewParent

/**
 * Returns the grandparent of the given parent, or null at the top.
 */
internal object ViewParentGetter : (ViewParent) -> ViewParent? {
  override fun invoke(parent: ViewParent): ViewParent? = parent.parent
}
