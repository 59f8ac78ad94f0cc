package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by OtaStateMarshaller.
 */
public class OtaState extends PirState
{

}
