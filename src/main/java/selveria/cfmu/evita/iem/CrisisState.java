package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by CrisisStateMarshaller.
 */
public enum CrisisState
{
}
