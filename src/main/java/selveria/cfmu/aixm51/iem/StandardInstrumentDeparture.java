package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardInstrumentDepartureMarshaller.
 */
public final class StandardInstrumentDeparture extends Feature
{

}
