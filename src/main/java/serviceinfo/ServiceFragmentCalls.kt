package serviceinfo

import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceFragment
import org.koin.android.ext.android.inject

/** The rows' shared selection state (the page module's single ItemsState), as the date row's text update reaches it. */
val ServiceFragment.selectionStateLazy: Lazy<ItemsState> get() = inject()
