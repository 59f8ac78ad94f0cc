package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by NonCoUnitUpdateMarshaller.
 */
public abstract class NonCoUnitUpdate extends UnitUpdate
{

}
