package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by CdaStateMarshaller.
 */
public class CdaState extends ElementaryAirspaceState
{

}
