/*
 * Scores how complete an inspection's car detail and test drive data are, as a percentage.
 * computeRatio adds one point for a meaningful mileage and then a test drive share, and returns
 * the sum times 100, halved. Car detail and test drive rows come from the db argument. The
 * catalogue of possible answers for sections 1 and 2 is read from the injected local database.
 * With the marker answer present, the test drive share is 0.5 plus half the fraction of puzzled
 * answers among the counted ones.
 */
package completion.score

import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import app.tasks2.Defaults
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase

/**
 * Answer id whose presence selects the detailed scoring branch. It is skipped when the chosen
 * answers are walked.
 */
private const val NO_QUESTIONS_ADDITIONAL = 11010

class CompletionScoreCalculator(
    private val localDatabase: PurchaseLocalAppDatabase,
) : SyncCompletionCalculator() {
    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float {
        var value = 0f
        db.carDetailDao()
            .findByKey(syncParams.inspectionId, syncParams.syncUserId)
            ?.let {
                if (isMeaningfulString(it.mileage)) {
                    value++
                }
            }

        db.testDriveDao()
            .findByKey(syncParams.inspectionId, syncParams.syncUserId)
            ?.let { evaluationDynamics ->
                val inspectionId = syncParams.inspectionId
                // Catalogue of possible answers for both sections. A missing list for either
                // section counts as empty.
                val allAnswers = localDatabase
                    .answerDao()
                    .getAnswers(inspectionId, Defaults.sectionId(1))
                    .orEmpty() +
                        localDatabase
                            .answerDao()
                            .getAnswers(inspectionId, Defaults.sectionId(2))
                            .orEmpty()
                // Without stored answers, the test drive adds nothing to the score.
                val answers = evaluationDynamics.answers ?: return@let
                var sectionsRatio = false

                if (answers.contains(NO_QUESTIONS_ADDITIONAL)) {
                    val negativeAnswers = mutableSetOf<Int>()
                    val puzzledAnswers = mutableSetOf<Int>()
                    answers
                        .filterNot {
                            it == NO_QUESTIONS_ADDITIONAL
                        }.forEach { answerId ->
                            val positiveAnswerId = allAnswers.firstOrNull { it.id == answerId }?.parentId
                            val negativeAnswerItems = allAnswers.firstOrNull {
                                it.negativeId == answerId
                            }?.let {
                                allAnswers.filter {
                                        item ->
                                    item.parentId == it.id && !negativeAnswers.contains(item.id)
                                }.map {
                                    item -> item.id
                                }
                            }
                            val puzzledAnswerId = allAnswers.firstOrNull {
                                it.negativeId == answerId ||
                                        it.positiveId == answerId ||
                                        it.notAvailableId == answerId
                            }?.id

                            // Ids of 0 or below are skipped. Parents and matched answers go into
                            // both sets, so every puzzled id is also a negative one.
                            positiveAnswerId?.takeIf { it > 0 }?.let {
                                negativeAnswers.add(it)
                                puzzledAnswers.add(it)
                            }
                            negativeAnswerItems?.forEach {
                                if (it > 0)
                                    negativeAnswers.add(it)
                            }
                            puzzledAnswerId?.takeIf { it > 0 }?.let {
                                negativeAnswers.add(it)
                                puzzledAnswers.add(it)
                            }
                        }

                    // Top-level catalogue answers (parentId 0) that were not collected count as
                    // the remaining positive ones.
                    val positiveAnswers = allAnswers.filter {
                        it.parentId == 0 && !negativeAnswers.contains(it.id)
                    }
                    // Every puzzled id is also in negativeAnswers, so controlSize is never below
                    // puzzledAnswers.size and the fraction below stays at most 1.
                    var controlSize = positiveAnswers.size + negativeAnswers.size
                    val searchVal = "STD.gears.ok"
                    val searchEntity = allAnswers.find {
                        it.title == searchVal
                    }
                    // This check applies when the negative option of the "STD.gears.ok" answer was
                    // chosen. A manual or automatic follow-up answer must then also be chosen. If
                    // either follow-up is missing from the catalogue, the check passes.
                    val foundEntityNext = searchEntity != null &&
                            answers.any { answerId ->
                                answerId == searchEntity.negativeId
                            }
                    sectionsRatio = if (foundEntityNext) {
                        val manual = allAnswers.find {
                            it.title == "STD.gears.manual.additionalQuestion"
                        }
                        val automatic = allAnswers.find {
                            it.title == "STD.gears.automatic.additionalQuestion"
                        }
                        if (manual != null && automatic != null) {
                            val chosenGear = answers.mapNotNull { answerId ->
                                allAnswers.find {
                                    it.id == answerId
                                }
                            }
                            chosenGear.any { answer ->
                                answer.parentId == manual.id || answer.parentId == automatic.id
                            }
                        } else true

                    } else true
                    // an unanswered gear follow-up question counts as one more open answer
                    if (!sectionsRatio) {
                        controlSize++
                    }
                    // Example: 2 puzzled answers against a controlSize of 4 add 0.5 + 2 / 4 * 0.5
                    // = 0.75. A controlSize of 0 adds just 0.5.
                    value += 0.5f + if (controlSize > 0) {
                        puzzledAnswers.size.toFloat() /
                                controlSize.toFloat() * 0.5f
                    } else 0f
                } else {
                    // Without the marker, the share comes from ratioOfTrue over two checks: the
                    // marker is absent, and at least two answers were chosen.
                    value += ratioOfTrue(
                        mutableListOf(
                            !answers.contains(NO_QUESTIONS_ADDITIONAL),
                            answers.size >= 2
                        )
                    )
                }
            }
        // Example: a meaningful mileage (1) plus a test drive share of 0.75 gives (1.75 * 100) / 2
        // = 87.5.
        return (value * 100) / 2
    }
}
