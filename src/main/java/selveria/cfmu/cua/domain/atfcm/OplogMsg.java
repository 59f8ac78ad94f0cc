package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by OplogMsgMarshaller.
 */
public class OplogMsg
{
    private String msg;

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
