package com.brisavia.purchaseapp.solrira.ui.auction.telravik

internal class ArgumentsProvider(
        private val fragment: TelraVikFragment
) : () -> Any? {
    /**
     * Reads inspectionId from the navigation arguments on each call, so the fragment must already
     * have its arguments set.
     */
    override fun invoke(): Any? = df.e_2.a(fragment.getNavArgs().inspectionId)
}
