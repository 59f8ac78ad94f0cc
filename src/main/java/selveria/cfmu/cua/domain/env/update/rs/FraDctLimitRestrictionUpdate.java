package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by FraDctLimitRestrictionUpdateMarshaller.
 */
public class FraDctLimitRestrictionUpdate extends DctLimitRestrictionUpdate
{

}
