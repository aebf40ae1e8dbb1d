package com.brisavia.purchaseapp.featureevaluation.api

/** A state's value as `EvaluationDataState` holds it (its retail channels); nothing reads a member of it. */
class CustomStateValue<T>(val value: T)

/** A retail channel of the evaluation (`EvaluationDataState`'s list); nothing reads a member of it. */
class RetailChannel
