/*
 * Implements EvaluationProgressRepository without adding any members, so it uses only what the
 * interface itself supplies.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationProgressRepository

class NoOpEvaluationProgressRepository : EvaluationProgressRepository
