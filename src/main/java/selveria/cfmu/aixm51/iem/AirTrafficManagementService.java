package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirTrafficManagementServiceMarshaller.
 */
public final class AirTrafficManagementService extends Feature
{

}
