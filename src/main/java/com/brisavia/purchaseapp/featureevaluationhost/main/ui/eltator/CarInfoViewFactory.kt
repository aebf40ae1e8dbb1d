/*
 * Function object that builds a CarInfoView from a Context, used as an AndroidView factory.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import android.content.Context
import com.brisavia.purchaseapp.commonui.view.CarInfoView

internal object CarInfoViewFactory : (Context) -> CarInfoView {
    override fun invoke(context: Context) = CarInfoView(context)
}
