package app.summary

import checkout.CheckoutState
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType

/**
 * Shows the checkout type's button under its translated name, enabled as the state says; a click hands the type to the
 * holder's listener (SummaryClickAction).
 */
internal fun SummaryViewHolder.bind(state: CheckoutState, inspectionTypes: List<MerchantInspectionType>) {
    binding.root.text = translationsWrapper.getLabel("summary_screen_checkout_${state.type.name.lowercase()}")
    binding.root.isEnabled = state.isEnabled
    binding.root.setOnClickListener(SummaryClickAction(this, state))
}
