package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.content.ComponentCallbacks
import app.damages.edit.DamagesEditSupport
import koin.Delays

/**
 * Resolves DamagesEditSupport from the host's Koin scope on each call, with no qualifier and no
 * parameters.
 */
class DamagesEditKoinGetFirst(private val host: ComponentCallbacks) : () -> DamagesEditSupport{
    override fun invoke(): DamagesEditSupport {
        return Delays.getKoinScope(host).a(null, DamagesEditSupport::class, null )
    }

}
