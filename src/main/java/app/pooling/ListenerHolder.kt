package app.pooling

/**
 * Every caller that gets this holder from one view shares this mutable list.
 */
class ListenerHolder {
    val listeners: ArrayList<PoolingListener> = ArrayList()
}
