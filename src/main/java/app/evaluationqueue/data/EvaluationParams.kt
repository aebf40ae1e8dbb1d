package app.evaluationqueue.data

/**
 * The car details host's navigation request (evaluation.EvaluationParams) under the names the car-id page's view model
 * gives it and its fields: selectedOptionId is the step, reasonId the destination and currentTab the label of the item
 * to move on to.
 */
typealias EvaluationParams = evaluation.EvaluationParams

// The step is taken as a Number: with an Int, this function would have the signature of the class's constructor
fun EvaluationParams(inspectionId: Int, selectedOptionId: Number, userId: Long, reasonId: Int?, currentTab: String?) =
    evaluation.EvaluationParams(inspectionId, selectedOptionId.toInt(), userId, reasonId, currentTab)
