package app.flow2

// The collector that the licence plate page's action collector implements: kotlinx's own.
typealias g_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
