/*
 * Holds the binary header row's view binding together with the ServiceListener that its selection
 * listener reports to.
 */
package ui.serviceheader

import androidx.recyclerview.widget.RecyclerView
import app.evaluation5.ServiceListener
import databinding.ItemServiceHeaderBinaryBinding

class HeaderBinaryViewHolder(
    val binding: ItemServiceHeaderBinaryBinding,
    val delegate: ServiceListener
) : RecyclerView.ViewHolder(binding.root)
