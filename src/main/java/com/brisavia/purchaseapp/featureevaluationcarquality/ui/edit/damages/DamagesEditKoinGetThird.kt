package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.content.ComponentCallbacks
import app.damages.edit.DamagesEditExtras
import koin.Delays

/**
 * Resolves DamagesEditExtras from the host's Koin scope on each call, without qualifier or
 * parameters.
 */
class DamagesEditKoinGetThird(private val host: ComponentCallbacks ) : () -> DamagesEditExtras{
    override fun invoke(): DamagesEditExtras {
        return Delays.getKoinScope(host).a(null, DamagesEditExtras::class, null
        )
    }

}
