package app.flow2

// The collector that the offer-set screen's action collector implements (emit per action): kotlinx's own.
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
