package selveria.cfmu.cua.domain.env.update.ut;

/**
 * Domain value, written and read by FsaoUpdateMarshaller.
 */
public class FsaoUpdate extends NonCoUnitUpdate
{

}
