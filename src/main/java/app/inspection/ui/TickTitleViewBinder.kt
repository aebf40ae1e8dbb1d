/*
 * Inflates item_tick_title against the parent without attaching it, so the parent only supplies
 * layout params, then wraps the view in ItemTickTitleBinding.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ItemTickTitleBinding
import com.brisavia.inspectionapp.R

class TickTitleViewBinder : (LayoutInflater, ViewGroup) -> ItemTickTitleBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemTickTitleBinding =
        ItemTickTitleBinding.bind(layoutInflater.inflate(R.layout.item_tick_title, parent, false))
}
