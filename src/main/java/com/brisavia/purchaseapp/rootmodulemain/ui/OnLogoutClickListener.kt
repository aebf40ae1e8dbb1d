/*
 * Each view click dispatches LogoutClickAction to the fragment's view model.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

class OnLogoutClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.LogoutClickAction)
}
