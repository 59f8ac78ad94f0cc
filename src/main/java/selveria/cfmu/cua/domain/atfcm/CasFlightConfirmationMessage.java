/*
 * Adds to the CasCommand fields an int rvr with a presence flag and an array of regul strings.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CasFlightConfirmationMessageMarshaller.
 */
public class CasFlightConfirmationMessage extends CasCommand
{
    private int rvr;
    /**
     * True until setRvr runs. Meanwhile getRvr returns 0.
     */
    private boolean rvrNull = true;
    /**
     * setRegul keeps the caller's array itself, so later changes to it show through getRegul.
     */
    private String[] regul;

    public int getRvr()
    {
        return rvr;
    }

    public boolean isRvrNull()
    {
        return rvrNull;
    }

    public void setRvr(int rvr)
    {
        this.rvr = rvr;
        rvrNull = false;
    }

    public String[] getRegul()
    {
        return regul;
    }

    public void setRegul(String[] regul)
    {
        this.regul = regul;
    }
}
