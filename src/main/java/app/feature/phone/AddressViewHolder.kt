/*
 * Keeps the inflated address binding so the adapter can reach its views.
 */
package app.feature.phone

import androidx.recyclerview.widget.RecyclerView
import binding.ItemEditAddressBinding

class AddressViewHolder(
    val binding: ItemEditAddressBinding
) : RecyclerView.ViewHolder(binding.root)
