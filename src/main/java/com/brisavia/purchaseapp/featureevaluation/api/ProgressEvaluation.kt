/*
 * Two stateless sealed subclasses; test them with is, since separate instances never compare
 * equal.
 */
package com.brisavia.purchaseapp.featureevaluation.api

sealed class ProgressEvaluation {
    class SYNC : ProgressEvaluation()
    class EVALUATION : ProgressEvaluation()
}
