package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by EnvDataReleaseTypeMarshaller.
 */
public enum EnvDataReleaseType
{
}
