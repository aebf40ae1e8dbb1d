/*
 * Registers the app's Koin dependency definitions: each binding pairs a type with a provider
 * object that Koin calls to build the instance. A `single` binding is built once, on first
 * request, and then shared by every later lookup in the same Koin container. Only
 * MetaDataRepository uses `factory`, so each injection of it gets a new instance. The database
 * bindings carry string qualifiers, and lookups must pass the matching `named(...)` value to pick
 * the right one.
 */
package app.data.db

import app.analysis.AnalysersHolder
import app.analysis.MetaDataRepository
import app.completeness.CarStatusCompleteness
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import completeness.CompletenessCalculator
import completion.score.CompletionScoreCalculator
import cardetails.completeness.CompletenessCalculator as EvaluationCompleteness
import localhash.TextComparator
import app.mediasync.MediaSyncRepository
import app.mediasync.SyncDataManager
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.vehicle.completeness.PictureCompletenessScorer
import app.progress.ProgressWeight
import app.scoring.ServiceAndAccidentScoreRule
import sync.summary.EntityProgressCalculator
import app.sync3.SyncDefaults

val appModule = module {
    single<DatabaseSyncManager>(definition = DatabaseRepositoryProvider)
    single<SyncDefaults>(definition = DefaultServiceProvider)
    // Unlike the singles around it, this definition runs again on every lookup, so callers never
    // share a MetaDataRepository instance.
    factory<MetaDataRepository>(definition = WrapperFactoryProvider)
    single<AnalysersHolder>(definition = AggregateServiceProvider)
    single<ServiceAndAccidentScoreRule>(definition = ServiceAndAccidentScoreRuleProvider)
    single<CarStatusCompleteness>(definition = CarStatusCompletenessProvider)
    single<EntityProgressCalculator>(definition = EntityProgressCalculatorProvider)
    single<PictureCompletenessScorer>(definition = PictureCompletenessScorerProvider)
    single<CompletenessCalculator>(definition = CompletenessCalculatorProvider)
    single<CompletionScoreCalculator>(definition = CompletionScoreCalculatorProvider)
    // EvaluationCompleteness is the import alias for
    // cardetails.completeness.CompletenessCalculator. It is a different type from the
    // CompletenessCalculator bound above, and the alias keeps the two names from clashing in this
    // file.
    single<EvaluationCompleteness>(definition = ApiServiceProvider)
    single<ProgressWeight>(definition = DefaultModelProvider)
    single<TextComparator>(definition = EdServiceProvider)
    single<EntityUpdater>(definition = SyncManagerProvider)
    single<SyncDataManager>(definition = DataManagerProvider)
    single<MediaSyncRepository>(definition = MediaSyncProvider)
    single<PurchaseLocalAppDatabase>(named("dbLocal"), definition = AppDatabaseProvider)
    // DatabaseApi is bound three times and the qualifier is the only difference between them, so
    // an unqualified lookup of DatabaseApi cannot pick one of these.
    single<DatabaseApi>(named("dbRemote"), definition = RemoteDatabaseProvider)
    single<DatabaseApi>(named("dbConfirmed"), definition = ConfirmedDatabaseProvider)
    single<DatabaseApi>(named("dbPending"), definition = PendingDatabaseProvider)
}
