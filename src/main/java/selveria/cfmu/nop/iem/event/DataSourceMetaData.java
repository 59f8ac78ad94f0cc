/*
 * Pairs an event data source with the time of its last import, kept as a long whose unit this
 * class does not fix.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by DataSourceMetaDataMarshaller.
 */
public final class DataSourceMetaData
{
    private EventDataSource dataSource;
    private long lastImport;
    /**
     * True until setLastImport runs; while it is true, the 0 from getLastImport means no import
     * time was recorded rather than an actual value of 0.
     */
    private boolean lastImportNull = true;

    public EventDataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(EventDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public long getLastImport()
    {
        return lastImport;
    }

    public boolean isLastImportNull()
    {
        return lastImportNull;
    }

    public void setLastImport(long lastImport)
    {
        this.lastImport = lastImport;
        lastImportNull = false;
    }
}
