/*
 * Adds nothing to EditItemUtils; DamageListHelper calls its inherited isFilled.
 */
package app.damages.edit

import app.options.EditItemUtils

class DamagesValidator : EditItemUtils()
