package ji0

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.annotation.KoinInternalApi

/** Koin's `Bundle.toExtras` (BundleExtKt) under the obfuscated name the evaluation filters' view-model provider calls. */
object a_2 {
    @OptIn(KoinInternalApi::class)
    fun a(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? = bundle.toExtras(owner)
}
