/*
 * Shows one suggested price as text, or hides itself when no suggestion is available.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The decrease-price sheet's suggested price: hidden while no suggestion stands, else the formatted price. */
class SuggestedPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setData(data: SuggestedPriceData) {
        when (data) {
            SuggestedPriceData.Unavailable -> {
                // The text is cleared along with hiding, so the view holds no earlier price while
                // it is gone.
                text = null
                visibility = View.GONE
            }
            is SuggestedPriceData.Available -> {
                text = data.price
                visibility = View.VISIBLE
            }
        }
    }
}
