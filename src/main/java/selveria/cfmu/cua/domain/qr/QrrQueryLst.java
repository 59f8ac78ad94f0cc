package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by QrrQueryLstMarshaller.
 */
public class QrrQueryLst extends Reply
{
    private QRQuery[] queries;

    public QRQuery[] getQueries()
    {
        return queries;
    }

    public void setQueries(QRQuery[] queries)
    {
        this.queries = queries;
    }
}
