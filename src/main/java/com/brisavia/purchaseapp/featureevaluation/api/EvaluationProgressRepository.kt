/*
 * Declares EvaluationProgressRepository, an interface with no members of its own.
 */
package com.brisavia.purchaseapp.featureevaluation.api

interface EvaluationProgressRepository
