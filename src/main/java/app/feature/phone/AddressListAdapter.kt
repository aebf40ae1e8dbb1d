/*
 * Holds the contact form rows and registers one delegate per item kind (address, email, name and
 * phone number), each binding its own rows. Every change rebinds the whole list.
 */
package app.feature.phone

import app.adapter.delegate.AdapterDelegateBase
import app.model.contact.LocationDetailItem
import lanvilia.TranslationsWrapper

class AddressListAdapter(
    translationsWrapper: TranslationsWrapper,
    addressClickListener: (LocationDetailItem.Address) -> Unit
) : AdapterDelegateBase<List<LocationDetailItem>>() {

    init {
        delegatesManager.run {
            addDelegate(AddressAdapter(addressClickListener))
            addDelegate(EmailAdapter())
            addDelegate(NameAdapter())
            addDelegate(PhoneNumberAdapterDelegate(translationsWrapper))
        }
    }

    fun replaceAddress(newAddress: LocationDetailItem.Address) {
        // Works on a copy. If items is null, or no Address is present (indexOfFirst gives -1), it
        // returns and changes nothing; otherwise only the first Address is swapped.
        items?.toMutableList()?.also {
            it.set(
                index = it.indexOfFirst { field -> field is LocationDetailItem.Address }.takeIf { index -> index != -1 } ?: return,
                element = newAddress
            )
            items = it
            notifyDataSetChanged()
        }
    }

    fun submitList(items: List<LocationDetailItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
