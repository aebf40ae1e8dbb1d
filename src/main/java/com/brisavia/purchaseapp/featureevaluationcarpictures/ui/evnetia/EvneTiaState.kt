/*
 * Screen states: Initial before loading, Empty, and Success holding the loaded image list.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import app.generalimage.GeneralImage
import app.base.UiMarker

public sealed class EvneTiaState : UiMarker {

    public object Initial : EvneTiaState()
    public object Empty : EvneTiaState()
    public data class Success(val items: List<GeneralImage>) : EvneTiaState()

}
