/*
 * Holds one error group number together with a rejection mode. An int can't be null, so a
 * companion flag records whether a number was ever set; the flag starts true and only the setter
 * clears it.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.IfpsErrorRejectionMode;

/**
 * Domain value, written and read by IfpsErrorGroupMarshaller.
 */
public class IfpsErrorGroup
{
    private int ifpsErrorGroup;
    /**
     * Stays true until setIfpsErrorGroup runs, even if that call passes 0. No method sets it back,
     * so once a number is set the group can't return to unset.
     */
    private boolean ifpsErrorGroupNull = true;
    private IfpsErrorRejectionMode rejectionMode;

    public int getIfpsErrorGroup()
    {
        return ifpsErrorGroup;
    }

    public boolean isIfpsErrorGroupNull()
    {
        return ifpsErrorGroupNull;
    }

    public void setIfpsErrorGroup(int ifpsErrorGroup)
    {
        this.ifpsErrorGroup = ifpsErrorGroup;
        ifpsErrorGroupNull = false;
    }

    public IfpsErrorRejectionMode getRejectionMode()
    {
        return rejectionMode;
    }

    public void setRejectionMode(IfpsErrorRejectionMode rejectionMode)
    {
        this.rejectionMode = rejectionMode;
    }
}
