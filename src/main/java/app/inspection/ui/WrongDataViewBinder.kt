/*
 * Inflates item_wrong_data against the parent without attaching it, so the parent only supplies
 * layout params, then wraps the view in ItemWrongDataBinding.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ItemWrongDataBinding
import com.brisavia.inspectionapp.R

class WrongDataViewBinder : (LayoutInflater, ViewGroup) -> ItemWrongDataBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ItemWrongDataBinding =
        ItemWrongDataBinding.bind(layoutInflater.inflate(R.layout.item_wrong_data, parent, false))
}
