/*
 * Holds one optional active switch on top of NonCoUnitState, as a primitive boolean with
 * activeNull, which starts true and is cleared by setActive.
 */
package selveria.cfmu.cua.domain.env.ut;

/**
 * Domain value, written and read by FsaoStateMarshaller.
 */
public class FsaoState extends NonCoUnitState
{
    private boolean active;
    private boolean activeNull = true;

    public boolean getActive()
    {
        return active;
    }

    public boolean isActiveNull()
    {
        return activeNull;
    }

    public void setActive(boolean active)
    {
        this.active = active;
        activeNull = false;
    }
}
