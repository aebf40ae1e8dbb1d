package accidentform

/*
 * The accident page's form listeners under the names the page gives them; they stand in accident.form.
 */

/** The "was the car in an accident" answer (yes/no) written to the form. */
typealias WasInAccidentSelectionListener = accident.form.AccidentDialogCallback

/** The "was the accident repaired" answer (yes/no) written to the form. */
typealias AccidentRepairedSelectionListener = accident.form.AccidentDamageCallback

/** The typed repair costs written to the form. */
typealias RepairCostsListener = accident.form.AccidentCostTextListener

/** The confirm button: checks the form and confirms the accident answers. */
typealias ConfirmClickListener = accident.form.AccidentConfirmClickListener
