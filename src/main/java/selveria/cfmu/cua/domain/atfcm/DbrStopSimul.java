/*
 * Reply holding one DataSetListEntry for the stopped simulation; the field stays null until set,
 * and the setter keeps the caller's object.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrStopSimulMarshaller.
 */
public class DbrStopSimul extends Reply
{
    private DataSetListEntry stoppedSimul;

    public DataSetListEntry getStoppedSimul()
    {
        return stoppedSimul;
    }

    public void setStoppedSimul(DataSetListEntry stoppedSimul)
    {
        this.stoppedSimul = stoppedSimul;
    }
}
