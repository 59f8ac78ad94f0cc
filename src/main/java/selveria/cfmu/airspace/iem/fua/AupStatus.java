package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by AupStatusMarshaller.
 */
public enum AupStatus
{
}
