/*
 * When invoked, resolves DamagesEditExtras from the host component's Koin scope; Koin throws if
 * the scope has no matching definition.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.damages.edit.DamagesEditExtras

@OptIn(KoinInternalApi::class)
class DamagesEditKoinGetThird(private val host: ComponentCallbacks ) : () -> DamagesEditExtras{
    override fun invoke(): DamagesEditExtras {
        return host.getKoinScope().get(DamagesEditExtras::class)
    }

}
