package app.sync

// The functions that MappingFunctionAdapter and PredicateAdapter wrap for RxJava: a sync message's mapping and its filter.
typealias ActionProvider = (Any?) -> Any?
typealias SyncParamsMatcher = (Any?) -> Boolean
