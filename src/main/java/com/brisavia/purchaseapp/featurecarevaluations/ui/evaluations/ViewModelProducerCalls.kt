package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.bundle.BundleFactory
import damage.savedstate.SavedStateMapper
import injection.KoinLookup

// The names that ViewModelProducer calls, in the forms it calls them.

/** A new arguments bundle from the bundle provider. */
internal operator fun BundleFactory.invoke(): Bundle = instance()

/** The mapper's `Bundle.toSavedState` with the bundle as its first argument. */
internal fun SavedStateMapper.toSavedState(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? =
    bundle.toSavedState(owner)

/** The fragment's Koin scope. */
internal fun injection.Delays.scopeFor(fragment: Fragment): KoinLookup = koinOf(fragment)
