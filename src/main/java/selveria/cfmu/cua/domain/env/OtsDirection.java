package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by OtsDirectionMarshaller.
 */
public enum OtsDirection
{
}
