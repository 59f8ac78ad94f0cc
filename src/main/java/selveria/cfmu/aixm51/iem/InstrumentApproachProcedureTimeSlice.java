package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by InstrumentApproachProcedureTimeSliceMarshaller.
 */
public final class InstrumentApproachProcedureTimeSlice extends TerminalProcedure
{

}
