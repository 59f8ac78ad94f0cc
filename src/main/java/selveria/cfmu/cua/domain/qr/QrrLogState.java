package selveria.cfmu.cua.domain.qr;

import selveria.cfmu.cua.domain.atfcm.Reply;

/**
 * Domain value, written and read by QrrLogStateMarshaller.
 */
public class QrrLogState extends Reply
{
    private QRState state;

    public QRState getState()
    {
        return state;
    }

    public void setState(QRState state)
    {
        this.state = state;
    }
}
