package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.AbstractDate;

/**
 * Domain value, written and read by dateAndHmsMarshaller.
 */
public final class dateAndHms extends AbstractDate
{

}
