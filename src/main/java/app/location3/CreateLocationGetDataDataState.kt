/*
 * Holds the list of form fields loaded for creating a location.
 */
package app.location3

import app.model.contact.FormField

data class CreateLocationGetDataDataState(val list: List<FormField>)
