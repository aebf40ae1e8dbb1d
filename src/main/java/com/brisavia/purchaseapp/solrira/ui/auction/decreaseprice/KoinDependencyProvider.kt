/*
 * Looks up a CalviRelTracker in the Koin scope tied to the given callbacks, passing the title
 * provider along to the lookup.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import android.content.ComponentCallbacks
import calvirel.CalviRelTracker
import koinscope.Delays
import koinscope.get

class KoinDependencyProvider(
    private val callbacks: ComponentCallbacks,
    private val function: FormattedTitleProvider,
) : () -> CalviRelTracker {
    override fun invoke(): CalviRelTracker {
        return Delays.getKoinScope(callbacks).get<CalviRelTracker>(function, CalviRelTracker::class, null)
    }
}
