/*
 * Holds settings for AIXM dataset production and export. There are fourteen primitive settings
 * (ints and booleans), each paired with a Null flag that starts true and is cleared only by its
 * setter. The String production time uses null instead of a flag. Boolean values are read with a
 * getX method, while the matching isXNull method reports presence, not the value. Settings for
 * complete and incremental datasets are separate fields, so a change to one group never changes
 * the other.
 */
package selveria.cfmu.adr.iem;

/**
 * Domain value, written and read by AIXMDatasetsConfigurationMarshaller.
 */
public final class AIXMDatasetsConfiguration
{
    /**
     * No unit is fixed by this code; the int is stored and returned exactly as given.
     */
    private int controllerPeriod;
    private boolean controllerPeriodNull = true;
    private int maxExportThreadCount;
    private boolean maxExportThreadCountNull = true;
    /**
     * For example, setExportFromERO(false) leaves getExportFromERO returning false, just as when
     * it was never set, but isExportFromERONull turns false.
     */
    private boolean exportFromERO;
    private boolean exportFromERONull = true;
    private boolean completeDatasetsProductionEnabled;
    private boolean completeDatasetsProductionEnabledNull = true;
    /**
     * A plain String with no flag, so null means unset. No format is parsed or checked, and any
     * text is kept as given.
     */
    private String completeDatasetsProductionTime;
    /**
     * This timeout is independent of incrementalDatasetsProductionTimeout, and each has its own
     * flag.
     */
    private int completeDatasetsProductionTimeout;
    private boolean completeDatasetsProductionTimeoutNull = true;
    /**
     * The local and shared retention day counts are separate pairs; neither setter checks the
     * range or compares the two.
     */
    private int completeDatasetsRetentionDaysInLocalFS;
    private boolean completeDatasetsRetentionDaysInLocalFSNull = true;
    private int completeDatasetsRetentionDaysInSharedFS;
    private boolean completeDatasetsRetentionDaysInSharedFSNull = true;
    /**
     * The enabled value and its flag move together only through
     * setIncrementalDatasetsProductionEnabled; reading the value alone cannot show whether it was
     * ever set.
     */
    private boolean incrementalDatasetsProductionEnabled;
    private boolean incrementalDatasetsProductionEnabledNull = true;
    private int incrementalDatasetsProductionTimeout;
    private boolean incrementalDatasetsProductionTimeoutNull = true;
    private int incrementalDatasetsRetentionDaysInLocalFS;
    private boolean incrementalDatasetsRetentionDaysInLocalFSNull = true;
    private int incrementalDatasetsRetentionDaysInSharedFS;
    private boolean incrementalDatasetsRetentionDaysInSharedFSNull = true;
    private boolean esbMessagePublicationEnabled;
    private boolean esbMessagePublicationEnabledNull = true;
    /**
     * An int with its own flag, kept apart from esbMessagePublicationEnabled; nothing here
     * requires publication to be enabled for a TTL to be stored.
     */
    private int esbMessageTTL;
    private boolean esbMessageTTLNull = true;
    private boolean iapOPSEnabled;
    private boolean iapOPSEnabledNull = true;

    public int getControllerPeriod()
    {
        return controllerPeriod;
    }

    public boolean isControllerPeriodNull()
    {
        return controllerPeriodNull;
    }

    public void setControllerPeriod(int controllerPeriod)
    {
        this.controllerPeriod = controllerPeriod;
        controllerPeriodNull = false;
    }

    public int getMaxExportThreadCount()
    {
        return maxExportThreadCount;
    }

    public boolean isMaxExportThreadCountNull()
    {
        return maxExportThreadCountNull;
    }

    public void setMaxExportThreadCount(int maxExportThreadCount)
    {
        this.maxExportThreadCount = maxExportThreadCount;
        maxExportThreadCountNull = false;
    }

    /**
     * This returns the boolean value, which is false while isExportFromERONull is true.
     */
    public boolean getExportFromERO()
    {
        return exportFromERO;
    }

    public boolean isExportFromERONull()
    {
        return exportFromERONull;
    }

    public void setExportFromERO(boolean exportFromERO)
    {
        this.exportFromERO = exportFromERO;
        exportFromERONull = false;
    }

    public boolean getCompleteDatasetsProductionEnabled()
    {
        return completeDatasetsProductionEnabled;
    }

    public boolean isCompleteDatasetsProductionEnabledNull()
    {
        return completeDatasetsProductionEnabledNull;
    }

    public void setCompleteDatasetsProductionEnabled(boolean completeDatasetsProductionEnabled)
    {
        this.completeDatasetsProductionEnabled = completeDatasetsProductionEnabled;
        completeDatasetsProductionEnabledNull = false;
    }

    public String getCompleteDatasetsProductionTime()
    {
        return completeDatasetsProductionTime;
    }

    /**
     * This replaces the previous text, including with null, which puts the field back to unset;
     * the flagged fields have no such path.
     */
    public void setCompleteDatasetsProductionTime(String completeDatasetsProductionTime)
    {
        this.completeDatasetsProductionTime = completeDatasetsProductionTime;
    }

    public int getCompleteDatasetsProductionTimeout()
    {
        return completeDatasetsProductionTimeout;
    }

    public boolean isCompleteDatasetsProductionTimeoutNull()
    {
        return completeDatasetsProductionTimeoutNull;
    }

    /**
     * The setter both stores the value and clears the flag, so even a stored 0 counts as present.
     */
    public void setCompleteDatasetsProductionTimeout(int completeDatasetsProductionTimeout)
    {
        this.completeDatasetsProductionTimeout = completeDatasetsProductionTimeout;
        completeDatasetsProductionTimeoutNull = false;
    }

    public int getCompleteDatasetsRetentionDaysInLocalFS()
    {
        return completeDatasetsRetentionDaysInLocalFS;
    }

    public boolean isCompleteDatasetsRetentionDaysInLocalFSNull()
    {
        return completeDatasetsRetentionDaysInLocalFSNull;
    }

    public void setCompleteDatasetsRetentionDaysInLocalFS(int completeDatasetsRetentionDaysInLocalFS)
    {
        this.completeDatasetsRetentionDaysInLocalFS = completeDatasetsRetentionDaysInLocalFS;
        completeDatasetsRetentionDaysInLocalFSNull = false;
    }

    public int getCompleteDatasetsRetentionDaysInSharedFS()
    {
        return completeDatasetsRetentionDaysInSharedFS;
    }

    public boolean isCompleteDatasetsRetentionDaysInSharedFSNull()
    {
        return completeDatasetsRetentionDaysInSharedFSNull;
    }

    public void setCompleteDatasetsRetentionDaysInSharedFS(int completeDatasetsRetentionDaysInSharedFS)
    {
        this.completeDatasetsRetentionDaysInSharedFS = completeDatasetsRetentionDaysInSharedFS;
        completeDatasetsRetentionDaysInSharedFSNull = false;
    }

    public boolean getIncrementalDatasetsProductionEnabled()
    {
        return incrementalDatasetsProductionEnabled;
    }

    public boolean isIncrementalDatasetsProductionEnabledNull()
    {
        return incrementalDatasetsProductionEnabledNull;
    }

    /**
     * A value set here does not touch completeDatasetsProductionEnabled or its flag.
     */
    public void setIncrementalDatasetsProductionEnabled(boolean incrementalDatasetsProductionEnabled)
    {
        this.incrementalDatasetsProductionEnabled = incrementalDatasetsProductionEnabled;
        incrementalDatasetsProductionEnabledNull = false;
    }

    public int getIncrementalDatasetsProductionTimeout()
    {
        return incrementalDatasetsProductionTimeout;
    }

    public boolean isIncrementalDatasetsProductionTimeoutNull()
    {
        return incrementalDatasetsProductionTimeoutNull;
    }

    public void setIncrementalDatasetsProductionTimeout(int incrementalDatasetsProductionTimeout)
    {
        this.incrementalDatasetsProductionTimeout = incrementalDatasetsProductionTimeout;
        incrementalDatasetsProductionTimeoutNull = false;
    }

    public int getIncrementalDatasetsRetentionDaysInLocalFS()
    {
        return incrementalDatasetsRetentionDaysInLocalFS;
    }

    public boolean isIncrementalDatasetsRetentionDaysInLocalFSNull()
    {
        return incrementalDatasetsRetentionDaysInLocalFSNull;
    }

    public void setIncrementalDatasetsRetentionDaysInLocalFS(int incrementalDatasetsRetentionDaysInLocalFS)
    {
        this.incrementalDatasetsRetentionDaysInLocalFS = incrementalDatasetsRetentionDaysInLocalFS;
        incrementalDatasetsRetentionDaysInLocalFSNull = false;
    }

    public int getIncrementalDatasetsRetentionDaysInSharedFS()
    {
        return incrementalDatasetsRetentionDaysInSharedFS;
    }

    public boolean isIncrementalDatasetsRetentionDaysInSharedFSNull()
    {
        return incrementalDatasetsRetentionDaysInSharedFSNull;
    }

    public void setIncrementalDatasetsRetentionDaysInSharedFS(int incrementalDatasetsRetentionDaysInSharedFS)
    {
        this.incrementalDatasetsRetentionDaysInSharedFS = incrementalDatasetsRetentionDaysInSharedFS;
        incrementalDatasetsRetentionDaysInSharedFSNull = false;
    }

    public boolean getEsbMessagePublicationEnabled()
    {
        return esbMessagePublicationEnabled;
    }

    public boolean isEsbMessagePublicationEnabledNull()
    {
        return esbMessagePublicationEnabledNull;
    }

    public void setEsbMessagePublicationEnabled(boolean esbMessagePublicationEnabled)
    {
        this.esbMessagePublicationEnabled = esbMessagePublicationEnabled;
        esbMessagePublicationEnabledNull = false;
    }

    public int getEsbMessageTTL()
    {
        return esbMessageTTL;
    }

    public boolean isEsbMessageTTLNull()
    {
        return esbMessageTTLNull;
    }

    /**
     * No range check: zero or negative TTL values are stored as given.
     */
    public void setEsbMessageTTL(int esbMessageTTL)
    {
        this.esbMessageTTL = esbMessageTTL;
        esbMessageTTLNull = false;
    }

    public boolean getIapOPSEnabled()
    {
        return iapOPSEnabled;
    }

    public boolean isIapOPSEnabledNull()
    {
        return iapOPSEnabledNull;
    }

    /**
     * This is the last flagged setting; as with the others, its flag only ever goes from true to
     * false.
     */
    public void setIapOPSEnabled(boolean iapOPSEnabled)
    {
        this.iapOPSEnabled = iapOPSEnabled;
        iapOPSEnabledNull = false;
    }
}
