package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by SsrRestrictionMarshaller.
 */
public class SsrRestriction extends AbstractRestriction
{

}
