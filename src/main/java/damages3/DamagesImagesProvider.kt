/*
 * Declares a class with no members, so it carries no state.
 */
package damages3

class DamagesImagesProvider {
}
