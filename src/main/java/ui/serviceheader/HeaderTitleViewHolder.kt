/*
 * Holds the title row binding and decides which translation keys are date titles. Both the adapter
 * and the text listener use this check to apply the mm/yyyy mask and separator.
 */
package ui.serviceheader

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemServiceHeaderTitleBinding

class HeaderTitleViewHolder(
    val binding: ItemServiceHeaderTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun isDateTitle(title: String?): Boolean {
        return title == "service_lastServiceDate_title" ||
                title == "service_driveBeltChangeDate_title" ||
                title == "service_inspectionExpiry_title"
    }
}
