package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by CardinalMarshaller.
 */
public enum Cardinal
{
}
