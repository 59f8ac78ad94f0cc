package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by STSTypeMarshaller.
 */
public enum STSType
{
}
