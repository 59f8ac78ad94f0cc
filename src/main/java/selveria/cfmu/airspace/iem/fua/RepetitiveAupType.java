package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by RepetitiveAupTypeMarshaller.
 */
public enum RepetitiveAupType
{
}
