package selveria.cfmu.cua.domain.env.common;

/**
 * Enumerated value, written and read by UuidMappingTypeMarshaller.
 */
public enum UuidMappingType
{
    EnvObject,
    RouteSegment,
    SpecialDay,
    Undefined
}
