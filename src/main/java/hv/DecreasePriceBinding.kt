package hv

/** The decrease-price sheet's binding (layout fragment_decrease_price), under the name the price-input listener imports. */
typealias DecreasePriceBinding = com.brisavia.purchaseapp.solrira.databinding.FragmentDecreasePriceBinding
