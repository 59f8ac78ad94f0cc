package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by SysParamTypeMarshaller.
 */
public enum SysParamType
{
}
