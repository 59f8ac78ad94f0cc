package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AirepOrderMarshaller.
 */
public enum AirepOrder
{
}
