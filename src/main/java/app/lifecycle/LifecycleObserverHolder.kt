/*
 * Exposes an injected process lifecycle observer through a single injectable holder.
 */
package app.lifecycle

import com.brisavia.purchaseapp.commonui.utils.lifecycleobservers.AppProcessLifecycleObserver
import javax.inject.Inject

class LifecycleObserverHolder @Inject constructor(val observer: AppProcessLifecycleObserver)
