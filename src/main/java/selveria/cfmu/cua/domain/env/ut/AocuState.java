package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by AocuStateMarshaller.
 */
public class AocuState extends ReducedUnitState
{

}
