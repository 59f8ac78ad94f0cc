package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by NonCoUnitMarshaller.
 */
public class NonCoUnit extends Unit
{

}
