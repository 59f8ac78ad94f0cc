/*
 * Summarises a set of environment changes by start date and count. nbOfChanges reads 0 until set,
 * and nbOfChangesNull, which is true at construction and cleared by setNbOfChanges, tells an
 * absent count from a real zero.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EnvironmentChangeSetMarshaller.
 */
public class EnvironmentChangeSet
{
    private DateTime fromDate;
    private int nbOfChanges;
    private boolean nbOfChangesNull = true;

    public DateTime getFromDate()
    {
        return fromDate;
    }

    public void setFromDate(DateTime fromDate)
    {
        this.fromDate = fromDate;
    }

    public int getNbOfChanges()
    {
        return nbOfChanges;
    }

    public boolean isNbOfChangesNull()
    {
        return nbOfChangesNull;
    }

    public void setNbOfChanges(int nbOfChanges)
    {
        this.nbOfChanges = nbOfChanges;
        nbOfChangesNull = false;
    }
}
