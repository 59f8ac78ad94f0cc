package selveria.cfmu.adr.iem.castar;

/**
 * Enumerated value, written and read by ProcessingPhaseMarshaller.
 */
public enum ProcessingPhase
{
}
