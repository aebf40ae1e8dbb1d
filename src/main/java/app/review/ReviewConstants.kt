/*
 * Declares an empty ReviewConstants class that holds no members or state.
 */
package app.review

class ReviewConstants
