/*
 * Returns the fragment's arguments Bundle, or throws an IllegalStateException naming the fragment
 * when none were set.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
