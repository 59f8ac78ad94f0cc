package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by AUPTypeMarshaller.
 */
public enum AUPType
{
}
