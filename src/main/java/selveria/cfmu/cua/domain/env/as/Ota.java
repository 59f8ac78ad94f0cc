package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by OtaMarshaller.
 */
public class Ota extends Ir
{

}
