/*
 * Declares an empty tracker class with no members or behavior.
 */
package talrador.rejected

class RejectedOfferTracker
