package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by TpAircraftTypeRestrictionMarshaller.
 */
public class TpAircraftTypeRestriction extends AbstractRestriction
{

}
