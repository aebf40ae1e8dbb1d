package core

import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import org.koin.core.module.Module

/**
 * The Koin modules the app starts with (PurchaseApp passes them to startKoin).
 */
object ModuleList {
    val modules: List<Module> = listOf(
        PurchaseApp.translationModule,
        MainActivity.viewModelModule,
        OnboardingFragment.MODULE,
    )
}
