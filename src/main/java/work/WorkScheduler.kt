package work

/** WorkManager, under the name the document upload's scheduler definition (app.di18) asks Koin for. */
typealias WorkScheduler = androidx.work.WorkManager
