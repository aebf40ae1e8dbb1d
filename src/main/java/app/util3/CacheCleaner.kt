package app.util3

import analytics2.AnalyticsDependencies
import java.util.concurrent.Executor

/**
 * What the file manager is given for clearing cached files: the executor they are deleted on and
 * the reporter that logs each removal.
 */
class CacheCleaner(
    val executor: Executor,
    val analyticsDependencies: AnalyticsDependencies,
)
