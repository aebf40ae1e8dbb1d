package model

/**
 * A result type that app.purchase.session.SourceMapper casts to for its kind 2.
 */
interface Payload
