package com.brisavia.purchaseapp.servicecore

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import koin.context.KoinApplicationProvider
import koinapp.KoinApp

/**
 * Workers take their Koin application from the shared default provider, and subclasses cannot
 * override it.
 */
abstract class PAWorker(
        context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinApplicationProvider {

    final override fun getKoinApplication(): KoinApp = KoinApplicationProvider.getDefault()
}
