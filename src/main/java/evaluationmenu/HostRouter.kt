package evaluationmenu

/** HostSingletonFactory's router is the one HostPresenterFactory asks the scope for. */
typealias HostRouter = navigation.HostRouter
