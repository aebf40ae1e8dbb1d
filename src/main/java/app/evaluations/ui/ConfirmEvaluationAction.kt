/*
 * Holds an Evaluation together with its titleTk, messageTk and actionTk strings.
 */
package app.evaluations.ui

import ff.Evaluation

data class ConfirmEvaluationAction(
    val evaluation: Evaluation,
    val titleTk: String,
    val messageTk: String,
    val actionTk: String
)
