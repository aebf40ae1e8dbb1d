/*
 * Base class for WorkManager workers that need Koin dependencies; getKoin is final, so every
 * subclass resolves through the global Koin instance.
 */
package com.brisavia.purchaseapp.servicecore

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.koin.core.Koin as KoinApp
import org.koin.core.component.KoinComponent as KoinApplicationProvider
import org.koin.core.context.GlobalContext

abstract class PAWorker(
        context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinApplicationProvider {

    final override fun getKoin(): KoinApp = GlobalContext.get()
}
