package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.camera.result.ElbeVoAdapter

/**
 * Resolves a ElbeVoAdapter; as a factory binding, every call returns a fresh adapter.
 */
class KoinRepositoryGetter(private val callbacks: ComponentCallbacks) : Function0<ElbeVoAdapter> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ElbeVoAdapter {
        return callbacks.getKoinScope().get(ElbeVoAdapter::class, null, null)
    }
}
