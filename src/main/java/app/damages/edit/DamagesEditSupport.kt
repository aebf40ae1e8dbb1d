/*
 * Adds nothing to EditItemAdapter; all its behaviour is inherited.
 */
package app.damages.edit

import app.options.EditItemAdapter

class DamagesEditSupport : EditItemAdapter()
