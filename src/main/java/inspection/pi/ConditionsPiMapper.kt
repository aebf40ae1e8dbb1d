package inspection.pi

/**
 * Holds no state or members; it is carried in InspectionMappers alongside the other mappers (nothing calls a member
 * of it).
 */
class ConditionsPiMapper
