/*
 * Each view click dispatches SetupClickAction to the fragment's view model.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

class OnSetupClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.SetupClickAction)
}
