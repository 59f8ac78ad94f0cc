package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by PointNvaTypeMarshaller.
 */
public enum PointNvaType
{
}
