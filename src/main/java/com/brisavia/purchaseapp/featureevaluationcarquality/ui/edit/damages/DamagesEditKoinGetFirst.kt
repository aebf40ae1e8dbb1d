/*
 * When invoked, resolves DamagesEditSupport from the host component's Koin scope; Koin throws if
 * the scope has no matching definition.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.damages.edit.DamagesEditSupport

@OptIn(KoinInternalApi::class)
class DamagesEditKoinGetFirst(private val host: ComponentCallbacks) : () -> DamagesEditSupport{
    override fun invoke(): DamagesEditSupport {
        return host.getKoinScope().get(DamagesEditSupport::class)
    }

}
