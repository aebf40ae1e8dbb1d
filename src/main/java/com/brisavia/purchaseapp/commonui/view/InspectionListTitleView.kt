/*
 * A FrameLayout that inflates an expandable-title item and styles its title text from XML
 * attributes. Index 0 gives a translation key, and index 1 gives an int that is matched against
 * the GalleryLayoutMode types to choose the gravity and padding. Colours and paddings are resolved
 * once in init, and the title always ends up in the mars colour.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brisavia.inspectionapp.R
import androidx.core.content.ContextCompat as ContextColors
import databinding.ItemTitleExpandableBinding as InspectionListTitleViewBinding
import com.brisavia.inspectionapp.R.styleable as StyleableAttrs

class InspectionListTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, 0) {

    private val binding: InspectionListTitleViewBinding
    private val titleColor: Int
    private val titleHighlightColor: Int
    private val padding: Int
    private val smallPadding: Int
    /**
     * Starts as COMMON and stays COMMON when no type matches.
     */
    private var variant: GalleryLayoutMode

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_title_expandable, this, false)
        addView(view)
        binding = InspectionListTitleViewBinding.bind(view)

        titleColor = ContextColors.getColor(context, R.color.mars)
        titleHighlightColor = ContextColors.getColor(context, R.color.faded_red)
        padding = context.resources.getDimension(R.dimen.padding_big).toInt()
        smallPadding = context.resources.getDimension(R.dimen.padding_small).toInt()
        variant = GalleryLayoutMode.COMMON
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.inspectionListTitleView, 0, 0)

        a.getString(0)?.let { translationKey ->
            setTitleTranslationKey(translationKey)
        }

        val variantsValues = GalleryLayoutMode.values()
        // Example: when the attribute is missing, the default is COMMON's own type, so COMMON is
        // picked. An int that matches no type also leaves COMMON in place.
        val imageType: Int = a.getInt(1, GalleryLayoutMode.COMMON.getType())
        for (v in variantsValues) {
            if (v.getType() == imageType) {
                variant = v
                break
            }
        }
        a.recycle()

        // COMMON pads all sides with padding_big. Both TINY variants use padding_small at top and
        // bottom, and TINY_CENTER also centres the text.
        when (variant) {
            GalleryLayoutMode.COMMON ->{
                binding.titleTextView.gravity = Gravity.NO_GRAVITY
                binding.titleTextView.setPadding(padding, padding,padding,padding)
            }
            GalleryLayoutMode.TINY_LEFT -> {
                binding.titleTextView.gravity = Gravity.NO_GRAVITY
                binding.titleTextView.setPadding(padding, smallPadding,padding,smallPadding)
            }
            GalleryLayoutMode.TINY_CENTER -> {
                binding.titleTextView.gravity = Gravity.CENTER
                binding.titleTextView.setPadding(padding, smallPadding,padding,smallPadding)
            }
        }


        binding.titleTextView.setTextColor(titleColor)


    }


    /**
     * Can be called after init to replace the title that the XML key set.
     */
    fun setTitleTranslationKey(
        translationKey: String,
    ) {
        binding.titleTextView.applyTranslation(translationKey, null)
    }

}
