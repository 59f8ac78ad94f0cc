package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by SendStatusMarshaller.
 */
public enum SendStatus
{
}
