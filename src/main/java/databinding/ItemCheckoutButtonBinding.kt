package databinding

/** The binding of a checkout button (summary_item: the button itself), under the name CheckoutButtonAdapter inflates it by. */
typealias ItemCheckoutButtonBinding = app.summary.databinding.SummaryItemBinding
