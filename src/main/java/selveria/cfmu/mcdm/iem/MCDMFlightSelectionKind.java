package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMFlightSelectionKindMarshaller.
 */
public enum MCDMFlightSelectionKind
{
}
