package selveria.cfmu.cua.domain.env.rs;

/**
 * Domain value, written and read by ErrorManagementRestrictionMarshaller.
 */
public class ErrorManagementRestriction extends AbstractRestriction
{

}
