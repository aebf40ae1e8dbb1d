/*
 * Each view click dispatches HelpClickAction to the fragment's view model.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

class OnHelpClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.HelpClickAction)
}
