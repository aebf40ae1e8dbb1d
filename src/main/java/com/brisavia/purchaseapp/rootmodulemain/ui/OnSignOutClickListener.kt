package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

/**
 * Every click dispatches SubmitAction, whichever view was clicked: the drawer's sign-out row asks for confirmation.
 */
class OnSignOutClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.SubmitAction)
}
