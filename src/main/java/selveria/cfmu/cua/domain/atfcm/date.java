package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.AbstractDate;

/**
 * Domain value, written and read by dateMarshaller.
 */
public final class date extends AbstractDate
{

}
