package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AngleIndicationMarshaller.
 */
public class AngleIndication extends Feature
{

}
