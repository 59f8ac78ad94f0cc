package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AshCloudColourMarshaller.
 */
public enum AshCloudColour
{
}
