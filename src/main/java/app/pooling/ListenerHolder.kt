/*
 * Holds a growable list of PoolingContainerListener objects for a view.
 */
package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

class ListenerHolder {
    val listeners: ArrayList<PoolingContainerListener> = ArrayList()
}
