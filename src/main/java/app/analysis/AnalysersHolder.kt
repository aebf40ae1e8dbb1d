package app.analysis

import app.data.db.DatabaseSyncManager
import app.progress.ProgressWeight
import app.scoring.ServiceAndAccidentScoreRule
import app.completeness.CarStatusCompleteness
import app.vehicle.completeness.PictureCompletenessScorer
import cardetails.completeness.CompletenessCalculator
import completion.score.CompletionScoreCalculator
import sync.summary.EntityProgressCalculator

/**
 * Bundles one analyser per inspection section. velraVioAnalyser is a
 * completeness.CompletenessCalculator, a different type from carDetailsAnalyser's
 * cardetails.completeness.CompletenessCalculator despite the shared name.
 */
class AnalysersHolder(
    val appDatabaseManager: DatabaseSyncManager,
    val customerInfoAnalyser: ProgressWeight,
    val carDetailsAnalyser: CompletenessCalculator,
    val testDriveAnalyser: CompletionScoreCalculator,
    val elbeVoAnalyser: PictureCompletenessScorer,
    val velraVioAnalyser: completeness.CompletenessCalculator,
    val tiresAnalyser: EntityProgressCalculator,
    val equipmentAnalyser: CarStatusCompleteness,
    val serviceAnalyser: ServiceAndAccidentScoreRule
)
