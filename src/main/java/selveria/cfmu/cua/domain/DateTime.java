package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DateTimeMarshaller.
 */
public final class DateTime extends AbstractDate
{

}
