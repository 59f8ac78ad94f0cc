package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by FirNStateMarshaller.
 */
public class FirNState extends PirState
{

}
