/*
 * Each view click dispatches BranchClickAction to the fragment's view model.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

class OnBranchClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.BranchClickAction)
}
