/*
 * Builds a RecyclerView adapter for place suggestions, where the delegates manager picks a row
 * layout by each item's subtype. Suggestion rows show their title and pass their place id to the
 * constructor's callback when tapped. The current-location row only inflates its layout and binds
 * no data or click handling.
 */
package app.address.adapter

import com.brisavia.inspectionapp.databinding.ItemAddressAutoCompleteBinding
import com.brisavia.inspectionapp.databinding.ItemAddressGoogleAttributeBinding
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class SuggestionAdapterDelegates(onItemClickListener: (String) -> Unit) :
    ListDelegationAdapter<List<PlaceSuggestion>>() {

    init {

        // Starts with only the current-location row, so it shows before any suggestions are set.
        items = listOf(PlaceSuggestion.CurrentLocation)

        delegatesManager
            .addDelegate(
                adapterDelegateViewBinding<PlaceSuggestion.SuggestionItem, PlaceSuggestion, ItemAddressAutoCompleteBinding>(
                    { layoutInflater, parent ->
                        ItemAddressAutoCompleteBinding.inflate(layoutInflater, parent, false)
                    }
                ) {
                    bind {
                        binding.text.text = item.title
                        // The listener reads item when the tap happens, so a recycled view reports
                        // the place id of the item it is bound to at that moment.
                        itemView.setOnClickListener {
                            onItemClickListener(item.placeId)
                        }
                    }
                }
            )

            .addDelegate(
                adapterDelegateViewBinding<PlaceSuggestion.CurrentLocation, PlaceSuggestion, ItemAddressGoogleAttributeBinding>(
                    { layoutInflater, parent ->
                        ItemAddressGoogleAttributeBinding.inflate(layoutInflater, parent, false)
                    }
                ) {
                }
            )
    }
}
