package app.location

import app.model.contact.FormField

/** The states that the location editor's validation lambdas (ItemsToStateLambda, ErrorToListStateLambda) post, under their names. */

/** The form passed validation: the sheet sends its rows. */
val ValidationState.Companion.Valid: ValidationState get() = LocationUpdateViewState.Submit

/** The rows with their validation results, shown as they are. */
fun ValidationState.Companion.Items(items: List<FormField>): ValidationState = LocationUpdateViewState.ItemsValidated(items)
