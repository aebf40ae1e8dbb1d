/*
 * Each view click dispatches EvaluationClickAction to the fragment's view model.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import android.view.View

class OnEvaluationClickListener(val fragment: MainFragment) : (View) -> Unit by {
    fragment.viewModel().dispatch(MainAction.EvaluationClickAction)
}
