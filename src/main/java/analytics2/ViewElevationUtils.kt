/*
 * Keeps the ElevationDrawable background of a view in step with elevation and picks shape
 * treatments by id; views with any other background are left unchanged.
 */
package analytics2

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat
import app.navigation2.ShapeTreatment
import shape.CutShapeTreatment
import shape.DefaultShapeTreatment
import shape.ElevationDrawable

object ViewElevationUtils {
  /**
   * Sums the elevations of the view's parents into the parent offset of its [ElevationDrawable] background.
   */
  fun updateElevation(view: View) {
    val background: Drawable? = view.background
    if (background is ElevationDrawable) {
      updateParentOffset(view, background)
    }
  }

  private fun updateParentOffset(
    view: View,
    shapeDrawable: ElevationDrawable
  ) {
    if (shapeDrawable.state.shadow != null && shapeDrawable.state.shadow!!.isEnabled) {
      var parent: ViewParent? = view.parent
      var totalElevation = 0f
      // The walk stops at the first parent that is not a View, such as the view root; parents at
      // 4f and 2f give 6f.
      while (parent is View) {
        totalElevation += ViewCompat.getElevation(parent)
        parent = parent.parent
      }
      // The shadow is invalidated only when the offset actually changes, sparing redraws on
      // repeated calls.
      if (shapeDrawable.state.parentOffset != totalElevation) {
        shapeDrawable.state.parentOffset = totalElevation
        shapeDrawable.invalidateShadow()
      }
    }
  }

  /**
   * Sets the elevation of the view's [ElevationDrawable] background.
   */
  fun setElevationOffset(view: View, elevationOffset: Float) {
    val background: Drawable? = view.background
    if (background is ElevationDrawable) {
      background.setElevation(elevationOffset)
    }
  }

  /**
   * Id 1 selects the cut treatment; 0 and any unknown id fall back to the default.
   */
  fun createShapeTreatment(shapeTreatmentId: Int): ShapeTreatment {
    return when (shapeTreatmentId) {
      1 -> CutShapeTreatment()
      0 -> DefaultShapeTreatment()
      else -> DefaultShapeTreatment()
    }
  }
}
