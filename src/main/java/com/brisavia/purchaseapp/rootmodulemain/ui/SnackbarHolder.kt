/*
 * Holds a Snackbar for MainFragment, typed to MerchantScoreEvent.EvaluationCheckError events; the
 * field stays null until it is assigned.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.FragmentHolder
import com.google.android.material.snackbar.Snackbar

class SnackbarHolder(fragment: MainFragment) :
    FragmentHolder<MerchantScoreEvent.EvaluationCheckError, MainFragment>(fragment) {

    var snackbar: Snackbar? = null
}
