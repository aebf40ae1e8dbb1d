/*
 * Hosts the car location layout: the binding is inflated without attaching to this frame and then
 * added as its only child, with no further behaviour.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bindings.ViewCarLocationBinding

class CarLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCarLocationBinding =
        ViewCarLocationBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }
}
