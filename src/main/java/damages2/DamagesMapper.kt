/*
 * Declares an empty class that DamagesRepositoryImpl takes as a constructor argument.
 */
package damages2

class DamagesMapper
