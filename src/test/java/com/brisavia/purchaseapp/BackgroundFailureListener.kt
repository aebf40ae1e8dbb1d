package com.brisavia.purchaseapp

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's run listener (pom.xml). Crashlytics, which PurchaseApp starts, ends the whole test JVM with
 * System.exit when a background thread fails and no default handler stands behind it; Firebase's session client
 * fails so on Robolectric's null service binder, at a time its settings fetch decides. With this handler behind
 * Crashlytics such a failure is printed and the run goes on.
 */
class BackgroundFailureListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in ${thread.name}:")
            error.printStackTrace()
        }
    }
}
