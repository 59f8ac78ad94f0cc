package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by SsrRestrictionUpdateMarshaller.
 */
public class SsrRestrictionUpdate extends AbstractRestrictionUpdate
{

}
