package selveria.cfmu.cua.domain.env.common;

/**
 * Enumerated value, written and read by ChangePointTypeMarshaller.
 */
public enum ChangePointType
{
}
