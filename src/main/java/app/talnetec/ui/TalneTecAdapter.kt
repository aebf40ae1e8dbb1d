package app.talnetec.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemOverviewVinInfoTextPiBinding
import talnetec.TalneTecItem

/**
 * Shows each TalneTecItem.TextItem as a header and text row; only TextItem has a delegate, so any
 * other TalneTecItem subtype has nothing to render it.
 */
class TalneTecAdapter : ListDelegationAdapter<List<TalneTecItem>>() {
    init {
        // Starts with an empty list so the adapter can be attached before any data has arrived.
        items = emptyList()
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<TalneTecItem.TextItem, TalneTecItem, ItemOverviewVinInfoTextPiBinding>(
                { layoutInflater, root ->
                    ItemOverviewVinInfoTextPiBinding.inflate(
                        layoutInflater,
                        root,
                        false
                    )
                }
            ) {
                bind {
                    item.run {
                        // Both title and value go through applyTranslation with a null second
                        // argument, so the header and the text are handled the same way.
                        binding.carInfoItemHeader.applyTranslation(titleTK, null)
                        binding.carInfoItemText.applyTranslation(value, null)
                    }
                }
            }
        )
    }
}
