package selveria.cfmu.cua.domain;

/**
 * Enumerated value, written and read by MarkerMarshaller.
 */
public enum Marker
{
}
