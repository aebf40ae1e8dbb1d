package app.damages.edit

/**
 * Carries no state or behaviour.
 */
class DamagesEditExtras
