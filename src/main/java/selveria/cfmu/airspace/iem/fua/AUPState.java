package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by AUPStateMarshaller.
 */
public enum AUPState
{
}
