/*
 * Puts a given image list straight into Success state; it does not call savePs, so the list is not
 * stored under PREV_STATE.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import app.base.setState
import app.generalimage.GeneralImage

internal class SetItemsListener(private val viewModel: EvneTiaViewModel) :
    (List<GeneralImage>) -> Unit {

    override fun invoke(items: List<GeneralImage>) {
        viewModel.liveState.setState(EvneTiaState.Success(items = items))
    }
}
