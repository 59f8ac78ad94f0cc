package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by StandardInstrumentDepartureTimeSliceMarshaller.
 */
public final class StandardInstrumentDepartureTimeSlice extends TerminalProcedure
{

}
