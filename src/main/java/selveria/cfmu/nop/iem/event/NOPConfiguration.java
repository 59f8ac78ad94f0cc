package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by NOPConfigurationMarshaller.
 */
public class NOPConfiguration
{

}
