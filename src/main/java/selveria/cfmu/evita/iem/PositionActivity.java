package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by PositionActivityMarshaller.
 */
public enum PositionActivity
{
}
