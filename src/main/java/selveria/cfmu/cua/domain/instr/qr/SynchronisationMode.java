package selveria.cfmu.cua.domain.instr.qr;

/**
 * Enumerated value, written and read by SynchronisationModeMarshaller.
 */
public enum SynchronisationMode
{
}
