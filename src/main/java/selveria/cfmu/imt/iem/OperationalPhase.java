package selveria.cfmu.imt.iem;

/**
 * Enumerated value, written and read by OperationalPhaseMarshaller.
 */
public enum OperationalPhase
{
}
