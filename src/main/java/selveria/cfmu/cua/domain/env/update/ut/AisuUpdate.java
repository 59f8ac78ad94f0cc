package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by AisuUpdateMarshaller.
 */
public class AisuUpdate extends NonCoUnitUpdate
{

}
