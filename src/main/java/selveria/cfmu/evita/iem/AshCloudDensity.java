package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AshCloudDensityMarshaller.
 */
public enum AshCloudDensity
{
}
