package coroutines

/** kotlinx's launch in its compiled form (scope, context, start, block, mask), under the package telravik's handlers import. */
typealias CoroutineLauncher = launcher.CoroutineLauncher
