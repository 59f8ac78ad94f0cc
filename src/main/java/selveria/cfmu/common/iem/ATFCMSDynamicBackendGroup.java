package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by ATFCMSDynamicBackendGroupMarshaller.
 */
public class ATFCMSDynamicBackendGroup extends DynamicBackendGroup
{

}
