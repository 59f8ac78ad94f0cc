package selveria.cfmu.mcdm.iem;

/**
 * Enumerated value, written and read by MCDMKindMarshaller.
 */
public enum MCDMKind
{
}
