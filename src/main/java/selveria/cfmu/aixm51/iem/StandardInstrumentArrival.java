package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardInstrumentArrivalMarshaller.
 */
public final class StandardInstrumentArrival extends Feature
{

}
