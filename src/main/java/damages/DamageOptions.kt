package damages

/** A damage type's severity and repair-method options: the entries of the damage type fragment that the reference data holds. */
typealias Severity = app.damage.DamageTypeFragment.Severity
typealias RepairMethod = app.damage.DamageTypeFragment.RepairMethod
