/*
 * Keeps an inflated damage-type cell together with the click listener and tag translator that
 * DamageTypeDelegate reads while binding it.
 */
package ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.damages.TranslationsHolder

class DamageTypeViewHolder(
    view: View,
    val clickListener: DamageItemClickListener,
    val tagsFormatter: TranslationsHolder
) : RecyclerView.ViewHolder(view) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
