/*
 * Returns the ListenerHolder stored under a fixed view tag, creating and storing one on first
 * access, so later calls on that view share it.
 */
package app.pooling

import android.view.View
import com.brisavia.inspectionapp.R

object PoolingContainerHelper {
    @JvmStatic
    fun getListenerHolder(view: View): ListenerHolder {
        var listenerHolder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
        if (listenerHolder == null) {
            listenerHolder = ListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
        }
        return listenerHolder
    }
}
