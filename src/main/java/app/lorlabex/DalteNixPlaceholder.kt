package app.lorlabex

/**
 * Carries no state or behaviour.
 */
internal class DalteNixPlaceholder
