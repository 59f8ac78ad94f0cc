package selveria.cfmu.flight.iem.tco;

/**
 * Enumerated value, written and read by TCOListRequestTypeMarshaller.
 */
public enum TCOListRequestType
{
}
