/*
 * Summarises one report: its id, the Run and nasCode it belongs to, a RunProcessingStatus, and
 * five int counts for ead-missing, cacd-missing, differences, filtered differences and equal
 * objects. Each primitive has a companion Null flag that starts true and is cleared by its setter,
 * so a summary can carry some counts while others remain unset. The counts are stored separately,
 * and nothing here computes or checks a sum or relation among them.
 */
package selveria.cfmu.adr.iem.castar;

/**
 * Domain value, written and read by ReportSummaryMarshaller.
 */
public final class ReportSummary
{
    /**
     * reportId reads 0 while reportIdNull is true, so check the flag before using the id as a key.
     */
    private long reportId;
    private boolean reportIdNull = true;
    /**
     * run and status are separate references, and nothing checks that the status's runId matches
     * the run's id.
     */
    private Run run;
    private String nasCode;
    private RunProcessingStatus status;
    private int eadMissingCount;
    private boolean eadMissingCountNull = true;
    private int cacdMissingCount;
    private boolean cacdMissingCountNull = true;
    /**
     * differenceCount and filteredDifferenceCount are set independently, so no rule here keeps the
     * filtered count at or below the total; for example, 5 and 7 can both be stored.
     */
    private int differenceCount;
    private boolean differenceCountNull = true;
    private int filteredDifferenceCount;
    private boolean filteredDifferenceCountNull = true;
    private int equalCount;
    private boolean equalCountNull = true;

    public long getReportId()
    {
        return reportId;
    }

    public boolean isReportIdNull()
    {
        return reportIdNull;
    }

    public void setReportId(long reportId)
    {
        this.reportId = reportId;
        reportIdNull = false;
    }

    public Run getRun()
    {
        return run;
    }

    public void setRun(Run run)
    {
        this.run = run;
    }

    public String getNasCode()
    {
        return nasCode;
    }

    public void setNasCode(String nasCode)
    {
        this.nasCode = nasCode;
    }

    public RunProcessingStatus getStatus()
    {
        return status;
    }

    public void setStatus(RunProcessingStatus status)
    {
        this.status = status;
    }

    public int getEadMissingCount()
    {
        return eadMissingCount;
    }

    public boolean isEadMissingCountNull()
    {
        return eadMissingCountNull;
    }

    public void setEadMissingCount(int eadMissingCount)
    {
        this.eadMissingCount = eadMissingCount;
        eadMissingCountNull = false;
    }

    public int getCacdMissingCount()
    {
        return cacdMissingCount;
    }

    public boolean isCacdMissingCountNull()
    {
        return cacdMissingCountNull;
    }

    public void setCacdMissingCount(int cacdMissingCount)
    {
        this.cacdMissingCount = cacdMissingCount;
        cacdMissingCountNull = false;
    }

    public int getDifferenceCount()
    {
        return differenceCount;
    }

    public boolean isDifferenceCountNull()
    {
        return differenceCountNull;
    }

    public void setDifferenceCount(int differenceCount)
    {
        this.differenceCount = differenceCount;
        differenceCountNull = false;
    }

    public int getFilteredDifferenceCount()
    {
        return filteredDifferenceCount;
    }

    public boolean isFilteredDifferenceCountNull()
    {
        return filteredDifferenceCountNull;
    }

    public void setFilteredDifferenceCount(int filteredDifferenceCount)
    {
        this.filteredDifferenceCount = filteredDifferenceCount;
        filteredDifferenceCountNull = false;
    }

    public int getEqualCount()
    {
        return equalCount;
    }

    public boolean isEqualCountNull()
    {
        return equalCountNull;
    }

    public void setEqualCount(int equalCount)
    {
        this.equalCount = equalCount;
        equalCountNull = false;
    }
}
