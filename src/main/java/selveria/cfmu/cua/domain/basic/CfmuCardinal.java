package selveria.cfmu.cua.domain.basic;

/**
 * Enumerated value, written and read by CfmuCardinalMarshaller.
 */
public enum CfmuCardinal
{
}
