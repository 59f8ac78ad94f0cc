package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by DateAndHmsMarshaller.
 */
public final class DateAndHms extends AbstractDate
{

}
