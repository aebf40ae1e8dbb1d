package com.brisavia.purchaseapp

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Stops the Koin that PurchaseApp started for the test. Ordered outside the compose rule, which waits for the app to
 * idle before it runs the test and, where that wait fails, skips @After: the next test's PurchaseApp would then find
 * Koin still started.
 */
class StopKoinRule : ExternalResource() {
    override fun after() = stopKoin()
}
