package feature.toggle

/**
 * Order among resolvers: a higher priority decides first.
 */
enum class Priority { LOW, HIGH }
