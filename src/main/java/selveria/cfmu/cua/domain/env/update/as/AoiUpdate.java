package selveria.cfmu.cua.domain.env.update.as;

/**
 * Domain value, written and read by AoiUpdateMarshaller.
 */
public class AoiUpdate extends ElementaryAirspaceUpdate
{

}
