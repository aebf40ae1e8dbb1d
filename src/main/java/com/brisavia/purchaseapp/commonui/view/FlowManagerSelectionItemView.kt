/*
 * A LinearLayout row that shows an inflated item with a header and a title, in two modes. setTitle
 * hides the header and shows only a caption-styled title, while setHeaderAndTitle shows both and
 * makes the title bold. A boolean XML attribute can make the title single-line with end ellipsis.
 * Clicks on the row's root go through a debounced handler to onItemClickListener.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brisavia.inspectionapp.R
import androidx.core.content.ContextCompat as ContextColors
import databinding.ItemFlowManagerSelectionBinding as FlowManagerSelectionItemViewBinding
import extensions.clickWithDebounce
import com.brisavia.inspectionapp.R.styleable as StyleableAttrs
import lanvilia.util.TranslationKey
import androidx.core.widget.TextViewCompat as TextAppearanceHelper

class FlowManagerSelectionItemView @JvmOverloads constructor(
    context: Context,
    private var attributeSet: AttributeSet? = null,
    private var defStyleAttr: Int = 0,
    private var defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, 0, 0) {

    val binding: FlowManagerSelectionItemViewBinding

    /**
     * Each assignment registers a new debounced handler on the root that calls the value assigned
     * at that moment; assigning null leaves a handler that does nothing.
     */
    var onItemClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.root.clickWithDebounce {
                value?.onClick(it)
            }
        }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_flow_manager_selection, this, false)
        addView(view)
        binding = FlowManagerSelectionItemViewBinding.bind(view)

        // The attributes are resolved with the style defaults passed to the constructor, even
        // though the superclass is given 0 for both.
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.flowManagerSelectionItemView, defStyleAttr, defStyleRes)
            ?.let { array ->
                if (array.getBoolean(0, false)) {
                    binding.title.setSingleLine()
                    binding.title.ellipsize = TextUtils.TruncateAt.END
                }
                array.recycle()
            }
    }

    fun setTitle(@TranslationKey value: String) {
        binding.header.visibility = View.GONE
        binding.title.applyTranslation(value, null)
        TextAppearanceHelper.setTextAppearance(binding.title, R.style.AppTheme_Text_Caption_Small)
        binding.title.setTextColor(ContextColors.getColor(context, R.color.holo_dark))
    }

    /**
     * Changes only the colour; the next setTitle, setHeaderAndTitle or updateTitleColor sets its
     * own colour.
     */
    fun setErrorTitleColor() {
        binding.title.setTextColor(ContextColors.getColor(context, R.color.faded_red_mid))
    }

    fun setHeaderAndTitle(
        @TranslationKey  headerValue: String,
        @TranslationKey titleValue: String) {
        updateTitleColor()

        binding.header.visibility = View.VISIBLE
        binding.header.applyTranslation(headerValue, null)
        binding.title.applyTranslation(titleValue, null)
        TextAppearanceHelper.setTextAppearance(binding.title, R.style.AppTheme_Text_Caption_Small_Bold)
        // The bold title always ends up mars, whatever colour updateTitleColor chose at the start
        // of this method.
        binding.title.setTextColor(ContextColors.getColor(context, R.color.mars))
    }

    /**
     * Picks the colour from the text shown now: an empty title gets holo and any other text gets
     * mars.
     */
    fun updateTitleColor() {
        val colorResId = if (binding.title.text.isEmpty()) R.color.holo else R.color.mars
        binding.title.setTextColor(ContextColors.getColor(context, colorResId))
    }
}
