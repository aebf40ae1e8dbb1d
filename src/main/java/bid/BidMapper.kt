/*
 * Declares an empty class with no members, which the repository takes as a constructor dependency.
 */
package bid

class BidMapper
