/*
 * Extends QueryParameters with change-point filters: arrays of data-release ids, data-release
 * types and change-point types, five optional long bounds and two optional booleans. Each optional
 * primitive is paired with a *Null flag that starts true and is cleared only by its setter. The
 * getters return the stored field whatever the flag says, so a caller must test the flag first,
 * because 0 or false would otherwise look like a real value. Array fields start null and hold the
 * caller's array itself rather than a copy.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.env.DataReleaseType;

/**
 * Domain value, written and read by ChangePointQueryParametersMarshaller.
 */
public class ChangePointQueryParameters extends QueryParameters
{
    private String[] drIds;
    private DataReleaseType[] drTypes;
    /**
     * The four from/until bounds each keep their own flag, so setting fromIncludedCp leaves
     * fromExcludedCp unset and the reverse. The class does not relate one bound to another.
     */
    private long fromExcludedCp;
    private boolean fromExcludedCpNull = true;
    private long fromIncludedCp;
    private boolean fromIncludedCpNull = true;
    private long untilExcludedCp;
    private boolean untilExcludedCpNull = true;
    private long untilIncludedCp;
    private boolean untilIncludedCpNull = true;
    /**
     * atCp has its own flag; setting it neither sets nor clears any of the four range bounds.
     */
    private long atCp;
    private boolean atCpNull = true;
    private ChangePointType[] types;
    /**
     * Together with its flag this gives three states: unset, true and false.
     */
    private boolean currentDrType;
    private boolean currentDrTypeNull = true;
    private boolean allDrTypes;
    private boolean allDrTypesNull = true;
    /**
     * These three arrays have no null flag. A null array means not set, and an empty array is a
     * separate, set state.
     */
    private DataReleaseType[] atDrType;
    private DataReleaseType[] fromDrType;
    private DataReleaseType[] untilDrType;

    public String[] getDrIds()
    {
        return drIds;
    }

    public void setDrIds(String[] drIds)
    {
        this.drIds = drIds;
    }

    public DataReleaseType[] getDrTypes()
    {
        return drTypes;
    }

    public void setDrTypes(DataReleaseType[] drTypes)
    {
        this.drTypes = drTypes;
    }

    public long getFromExcludedCp()
    {
        // Returns 0 while isFromExcludedCpNull is true, so here an unset bound and a bound set to
        // 0 look the same.
        return fromExcludedCp;
    }

    public boolean isFromExcludedCpNull()
    {
        return fromExcludedCpNull;
    }

    public void setFromExcludedCp(long fromExcludedCp)
    {
        this.fromExcludedCp = fromExcludedCp;
        fromExcludedCpNull = false;
    }

    public long getFromIncludedCp()
    {
        return fromIncludedCp;
    }

    public boolean isFromIncludedCpNull()
    {
        return fromIncludedCpNull;
    }

    public void setFromIncludedCp(long fromIncludedCp)
    {
        this.fromIncludedCp = fromIncludedCp;
        fromIncludedCpNull = false;
    }

    public long getUntilExcludedCp()
    {
        return untilExcludedCp;
    }

    public boolean isUntilExcludedCpNull()
    {
        return untilExcludedCpNull;
    }

    public void setUntilExcludedCp(long untilExcludedCp)
    {
        this.untilExcludedCp = untilExcludedCp;
        untilExcludedCpNull = false;
    }

    public long getUntilIncludedCp()
    {
        return untilIncludedCp;
    }

    public boolean isUntilIncludedCpNull()
    {
        return untilIncludedCpNull;
    }

    public void setUntilIncludedCp(long untilIncludedCp)
    {
        this.untilIncludedCp = untilIncludedCp;
        untilIncludedCpNull = false;
    }

    public long getAtCp()
    {
        return atCp;
    }

    public boolean isAtCpNull()
    {
        return atCpNull;
    }

    public void setAtCp(long atCp)
    {
        this.atCp = atCp;
        atCpNull = false;
    }

    public ChangePointType[] getTypes()
    {
        return types;
    }

    public void setTypes(ChangePointType[] types)
    {
        this.types = types;
    }

    /**
     * Returns false while isCurrentDrTypeNull is true, the same as an explicit false, so check the
     * flag first.
     */
    public boolean getCurrentDrType()
    {
        return currentDrType;
    }

    public boolean isCurrentDrTypeNull()
    {
        return currentDrTypeNull;
    }

    public void setCurrentDrType(boolean currentDrType)
    {
        this.currentDrType = currentDrType;
        currentDrTypeNull = false;
    }

    public boolean getAllDrTypes()
    {
        return allDrTypes;
    }

    public boolean isAllDrTypesNull()
    {
        return allDrTypesNull;
    }

    public void setAllDrTypes(boolean allDrTypes)
    {
        this.allDrTypes = allDrTypes;
        allDrTypesNull = false;
    }

    public DataReleaseType[] getAtDrType()
    {
        return atDrType;
    }

    public void setAtDrType(DataReleaseType[] atDrType)
    {
        this.atDrType = atDrType;
    }

    public DataReleaseType[] getFromDrType()
    {
        return fromDrType;
    }

    public void setFromDrType(DataReleaseType[] fromDrType)
    {
        this.fromDrType = fromDrType;
    }

    public DataReleaseType[] getUntilDrType()
    {
        return untilDrType;
    }

    public void setUntilDrType(DataReleaseType[] untilDrType)
    {
        this.untilDrType = untilDrType;
    }
}
