/*
 * Gets the view model through ii0.a_2.b, using the store of the owner that fragmentProvider
 * returns. It passes the creation extras, the result of o_2.d on the fragment and the scope
 * parameters.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import k1.o_2

class ViewModelCreator(
    private val fragment: Fragment,
    private val bundleFactory: mi0.a_2,
    private val fragmentProvider: FragmentProvider,
    private val scopeParams: ScopeParamsProvider
) : Function0<CarStatusOtherInfoViewModel> {

    override fun invoke(): CarStatusOtherInfoViewModel {
        // The store comes from the provider rather than straight from the fragment, so changing
        // the provider changes the view model's scope.
        val storeOwner = fragmentProvider.invoke()
        val viewModelStore = storeOwner.viewModelStore

        // The state bundle becomes the creation extras; without it the fragment's defaults are used
        val extras = ji0.a_2.a(bundleFactory.invoke() as Bundle, fragment)
            ?: fragment.defaultViewModelCreationExtras

        return ii0.a_2.b(
            CarStatusOtherInfoViewModel::class,
            viewModelStore,
            extras,
            null,
            o_2.d(fragment),
            scopeParams
        )
    }
}
