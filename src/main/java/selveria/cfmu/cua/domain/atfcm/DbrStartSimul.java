/*
 * Reply holding one DataSetListEntry for the started simulation; the field stays null until set,
 * and the setter keeps the caller's object.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrStartSimulMarshaller.
 */
public class DbrStartSimul extends Reply
{
    private DataSetListEntry startedSimul;

    public DataSetListEntry getStartedSimul()
    {
        return startedSimul;
    }

    public void setStartedSimul(DataSetListEntry startedSimul)
    {
        this.startedSimul = startedSimul;
    }
}
