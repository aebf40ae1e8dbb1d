package app.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.annotation.KoinInternalApi

/** A view model's creation extras from [bundle] for [fragment] (Koin's Bundle.toExtras); null when there is no bundle. */
@OptIn(KoinInternalApi::class)
fun BundleFactory.toExtras(bundle: Bundle?, fragment: Fragment): CreationExtras? = bundle?.toExtras(fragment)
