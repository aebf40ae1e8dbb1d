/*
 * Binds address rows of the contact form list. Each row shows the address text and an error line
 * driven by the item's validation result. Tapping the locate-me button or the row itself hands the
 * item to the click callback.
 */
package app.feature.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.phone.FormRowDelegate as AdapterDelegate
import app.model.contact.LocationDetailItem
import binding.ItemEditAddressBinding
import click.bindClick

class AddressAdapter(
    private val addressClickListener: (LocationDetailItem.Address) -> Unit
) : AdapterDelegate<List<LocationDetailItem>>() {

    override fun isForViewType(position: Int, items: List<LocationDetailItem>) = items[position] is LocationDetailItem.Address

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddressViewHolder(
            ItemEditAddressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun bindViewHolder(items: List<LocationDetailItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        if (holder is AddressViewHolder) {
            val addressField = items[position] as LocationDetailItem.Address
            val clickHandler = addressClickListener
            holder.binding.tvTitle.text = addressField.value

            with(addressField) {
                // With no validation result the error text is not touched. A valid result clears
                // it, and an invalid one picks the message: defaultError when value is null or
                // empty, otherwise incorrectFormatError, so a value of "" gives defaultError.
                validationResult?.let {
                    if (it.isAllAnnotatedFieldsValid) {
                        holder.binding.tvError.text = null
                    } else {
                        holder.binding.tvError.applyTranslation(
                            stringToBeTranslated = if (value.isNullOrEmpty()) defaultError else incorrectFormatError,
                            null
                        )
                    }
                }
            }
            // Both targets pass the same item to the same callback, so tapping the button or the
            // row has one effect.
            holder.binding.buttonLocateMe.bindClick {
                clickHandler.invoke(addressField)
            }
            holder.itemView.bindClick {
                clickHandler.invoke(addressField)
            }
        }
    }
}
