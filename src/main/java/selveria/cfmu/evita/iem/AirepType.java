package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AirepTypeMarshaller.
 */
public enum AirepType
{
}
