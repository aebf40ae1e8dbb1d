package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.content.ComponentCallbacks
import app.damages.edit.DamageListHelper
import koin.Delays

/**
 * Resolves DamageListHelper from the host's scope each time it is invoked; no qualifier.
 */
class DamagesEditKoinGetSecond(private val host: ComponentCallbacks) : () -> DamageListHelper{
    override fun invoke(): DamageListHelper {
        return Delays.getKoinScope(host).a (null, DamageListHelper::class, null)
    }

}
