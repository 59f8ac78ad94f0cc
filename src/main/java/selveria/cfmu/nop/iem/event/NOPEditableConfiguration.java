package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by NOPEditableConfigurationMarshaller.
 */
public class NOPEditableConfiguration
{

}
