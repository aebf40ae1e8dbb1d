/*
 * Looks up the PhotoMapperHolder in the scope that scope() returns for the given component, each
 * time it is invoked.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia

import android.content.ComponentCallbacks
import componentscope.scope
import app.evnetia.PhotoMapperHolder

internal class InteractorResolver(private val callbacks: ComponentCallbacks) :
    () -> PhotoMapperHolder {

    override fun invoke(): PhotoMapperHolder {
        return callbacks.scope().get()
    }
}
