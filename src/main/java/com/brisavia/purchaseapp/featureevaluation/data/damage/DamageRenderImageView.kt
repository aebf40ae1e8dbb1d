/*
 * Shows an image and draws damage markers over it by passing each draw pass to a DamageMarker that
 * is built once in init. The addNewAllowed XML attribute is read first and sets the renderer's
 * starting flag, and setAddNewEnabled changes it later. The listener, the new point and the marker
 * list all live on the renderer.
 */
package com.brisavia.purchaseapp.featureevaluation.data.damage

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.brisavia.purchaseapp.featureevaluation.R
import app.di.modules4.PhotoDamagePoint
import app.sytetia.DamageMarker
import app.sytetia.PointChangeListener

class DamageRenderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var addNewAllowed: Boolean = false
    val renderer: DamageMarker

    init {
        // Reads the addNewAllowed flag from the XML attributes, if any
        attrs?.let { it ->
            this.context.obtainStyledAttributes(it, R.styleable.DamageRenderImageView, 0, 0).apply {
                try {
                    addNewAllowed = getBoolean(R.styleable.DamageRenderImageView_addNewAllowed, false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    // Runs in finally so the typed array is released even if reading the attribute
                    // throws.
                    recycle()
                }
            }
        }

        // Created after the attribute read, because the renderer takes the flag at construction.
        renderer = DamageMarker(this, addNewAllowed)
    }

    fun setDamageCreateListener(listener: PointChangeListener) {
        renderer.changeListener = listener
    }

    fun setAddNewEnabled(enabled: Boolean) {
        renderer.setAddNewEnabled(enabled)
    }

    fun getNewDamagePoint(): PhotoDamagePoint? {
        return renderer.getNewDamagePoint()
    }

    /** Shows the given damage points, in place of those shown before. */
    fun updateMarkers(points: List<PhotoDamagePoint>) {
        renderer.damagePoints.clear()
        renderer.damagePoints.addAll(points)
        // Without invalidate, the new markers would not show until some other redraw happened.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after the image, so the markers appear on top of it.
        renderer.onDraw(canvas)
    }
}
