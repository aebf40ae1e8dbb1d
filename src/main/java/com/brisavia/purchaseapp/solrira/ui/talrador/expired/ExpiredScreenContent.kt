package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import elmenia.ExpiredScreenWithViewModel

internal class ExpiredScreenContent(
    val fragment: TalraDorExpiredFragment
) : Function2<p1.j_2, Int, Unit> {

    override fun invoke(composer: p1.j_2, changed: Int) {
        // Recomposition is skipped only when the changed bits mark the fragment argument as
        // unchanged and the composer allows skipping.
        if (changed and 0b1011 != 0b0010 || !composer.s()) {
            ExpiredScreenWithViewModel(fragment.viewModel, fragment.eventListener, composer, 8)
        } else composer.y()
    }
}
