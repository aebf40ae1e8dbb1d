/*
 * Enables the damage preview's action button when the photo view reports a point change; once it
 * is on, later calls leave it as it is.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import com.brisavia.purchaseapp.featurepreview.databinding.FragmentDamagePreviewBinding
import app.sytetia.PointChangeListener

class ButtonEnablerListener(private val binding: FragmentDamagePreviewBinding) : PointChangeListener {
    override fun notifyChanged() {
        if (!binding.btnAction.isEnabled) {
            binding.btnAction.isEnabled = true
        }
    }
}
