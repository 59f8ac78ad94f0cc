package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by InstrumentApproachProcedureMarshaller.
 */
public final class InstrumentApproachProcedure extends Feature
{

}
