package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import talrador.ui.OfferSetScreen

internal class OfferSetContent(
    val fragment: TalraDorSetFragment
) : Function2<p1.j_2, Int, Unit> {

    override fun invoke(composer: p1.j_2, changed: Int) {
        // Skips recomposition only when inputs are unchanged and the composer can skip.
        if (changed and 0b1011 != 0b0010 || !composer.s()) {
            OfferSetScreen(fragment.viewModel, fragment.actionFactory, composer, 8)
        } else composer.y()
    }
}
