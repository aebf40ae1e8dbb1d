package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import compose.collectInViewLifecycle as collectWhileStarted

/** Collects the sheet's pending navigation while its view is started; a null (no pending navigation) is passed over. */
internal fun <T : Any> Fragment.collectInViewLifecycle(flow: Flow<T?>, block: (T) -> Unit) = collectWhileStarted(flow, block)
