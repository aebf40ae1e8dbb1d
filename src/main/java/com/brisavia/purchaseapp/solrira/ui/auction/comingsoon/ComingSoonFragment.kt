/*
 * Shows the coming-soon layout and, once the view exists, attaches a ComingSoonBackClickListener
 * built from this fragment to its action button.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.comingsoon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.comingsoon.ComingSoonBackClickListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.databinding.FragmentComingSoonBinding
import dialog.viewBinding

class ComingSoonFragment : Fragment(R.layout.fragment_coming_soon) {

    private val binding by viewBinding(FragmentComingSoonBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the binding and the button are null-checked, so a missing button just leaves no
        // listener attached.
        binding?.run {
            actionButton?.setOnClickListener(ComingSoonBackClickListener(this@ComingSoonFragment))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
