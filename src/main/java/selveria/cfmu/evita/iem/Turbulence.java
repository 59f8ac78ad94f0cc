package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by TurbulenceMarshaller.
 */
public enum Turbulence
{
}
