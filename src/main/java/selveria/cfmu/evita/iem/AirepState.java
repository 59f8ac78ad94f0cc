package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AirepStateMarshaller.
 */
public enum AirepState
{
}
