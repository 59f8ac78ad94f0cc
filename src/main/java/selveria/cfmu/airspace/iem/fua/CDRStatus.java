package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by CDRStatusMarshaller.
 */
public enum CDRStatus
{
}
