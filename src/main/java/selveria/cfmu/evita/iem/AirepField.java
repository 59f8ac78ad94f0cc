package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AirepFieldMarshaller.
 */
public enum AirepField
{
}
