/*
 * Abstract base holding one PriceAction, exposed as the read-only action property.
 */
package evaluation.overview

import app.report.action.PriceAction

abstract class ActionHolder(val action: PriceAction)
