/*
 * When invoked, resolves DamageListHelper from the host component's Koin scope; Koin throws if the
 * scope has no matching definition.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.damages.edit.DamageListHelper

@OptIn(KoinInternalApi::class)
class DamagesEditKoinGetSecond(private val host: ComponentCallbacks) : () -> DamageListHelper{
    override fun invoke(): DamageListHelper {
        return host.getKoinScope().get(DamageListHelper::class)
    }

}
