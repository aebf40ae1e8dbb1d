/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package vo

class Placeholder
