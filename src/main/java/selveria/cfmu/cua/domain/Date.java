package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DateMarshaller.
 */
public final class Date extends AbstractDate
{

}
