package app.analytics5

import app.analytics3.EventType

/** The category name that EventReporter sends, under the getter name it reads it by. */
internal fun EventType.getValue(): String = value
