/*
 * Shows a section's completion percentage as coloured text inside a frame. The layout is inflated
 * unattached and added in init, which also renders 0% so the text is filled from the start.
 * Callers push updates through renderProgressState, which picks the text colour from the progress
 * value and the missing-field flag.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brisavia.inspectionapp.R
import databinding.ViewSectionProgressBinding as SectionProgressBinding

internal class SectionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SectionProgressBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_section_progress, this, false)
    )
    private val fadedRedColor = ContextCompat.getColor(context, R.color.faded_red)
    private val lightGreyBlueColor = ContextCompat.getColor(context, R.color.light_grey_blue)
    private val viridianColor = ContextCompat.getColor(context, R.color.viridian)

    init {
        addView(binding.root)
        renderProgressState(0, false)
    }

    fun renderProgressState(progress: Int, hasMissingFields: Boolean) {
        binding.textViewProgressItem.isVisible = false
        // The completed image is hidden on every render, so only the percentage text is shown.
        binding.imageViewCompleted.isVisible = false
        binding.textViewProgressItem.run {
            isVisible = true
            val textColor = when {
                // Missing fields take priority, so 100 with missing fields is still red; without
                // them, 70 gives red, 100 gives green, and 30 or 0 gives grey.
                hasMissingFields || progress in 50 until 100 -> fadedRedColor
                progress == 100 -> viridianColor
                else -> lightGreyBlueColor
            }
            setTextColor(textColor)
            text = context.getString(R.string.overview_progress, progress)
        }
    }
}
