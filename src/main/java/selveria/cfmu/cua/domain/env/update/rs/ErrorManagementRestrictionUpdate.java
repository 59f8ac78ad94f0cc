package selveria.cfmu.cua.domain.env.update.rs;

/**
 * Domain value, written and read by ErrorManagementRestrictionUpdateMarshaller.
 */
public class ErrorManagementRestrictionUpdate extends AbstractRestrictionUpdate
{

}
