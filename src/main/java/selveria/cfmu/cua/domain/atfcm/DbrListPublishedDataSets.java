/*
 * Reply subtype carrying one array of data-set list entries, kept by reference: the setter stores
 * the caller's array and the getter returns that same array.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrListPublishedDataSetsMarshaller.
 */
public class DbrListPublishedDataSets extends Reply
{
    private DataSetListEntry[] listEntries;

    public DataSetListEntry[] getListEntries()
    {
        return listEntries;
    }

    public void setListEntries(DataSetListEntry[] listEntries)
    {
        this.listEntries = listEntries;
    }
}
