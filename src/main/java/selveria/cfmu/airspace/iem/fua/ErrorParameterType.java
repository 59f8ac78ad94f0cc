package selveria.cfmu.airspace.iem.fua;

/**
 * Enumerated value, written and read by ErrorParameterTypeMarshaller.
 */
public enum ErrorParameterType
{
}
