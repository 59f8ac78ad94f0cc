package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by QrrWriteQueryMarshaller.
 */
public class QrrWriteQuery extends Reply
{

}
