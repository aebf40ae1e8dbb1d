/*
 * Bundles the tag and photo mappers that saveDamages uses to build items.
 */
package damages3

class DamagesEntityFactory(
    val tagsMapper: TagMapper,
    val photoMapper: PhotoMapper
)
