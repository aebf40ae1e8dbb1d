/*
 * Holds the inflated phone row binding for the adapter delegate.
 */
package app.feature.phone

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemEditPhoneBinding

class PhoneNumberViewHolder(val binding: ItemEditPhoneBinding) : RecyclerView.ViewHolder(binding.root)
