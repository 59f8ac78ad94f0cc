/*
 * Stores a runway direction string, a RunwayUsage and four int values. Each int is paired with a
 * flag that reads true until its setter is called. Getters for an unset int return 0, so callers
 * check the matching isXxxNull method first.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by RunwayDataMarshaller.
 */
public class RunwayData
{
    /**
     * Both reference fields are null until set. Unlike the ints, they need no separate flag.
     */
    private String runwayDir;
    private RunwayUsage usage;
    private int depTaxiTime;
    /**
     * Once setDepTaxiTime runs, this flag stays false. The class offers no way to mark the value
     * absent again, and the same holds for the other three flags.
     */
    private boolean depTaxiTimeNull = true;
    private int tis;
    private boolean tisNull = true;
    private int trs;
    private boolean trsNull = true;
    private int arrTaxiTime;
    private boolean arrTaxiTimeNull = true;

    public String getRunwayDir()
    {
        return runwayDir;
    }

    public void setRunwayDir(String runwayDir)
    {
        this.runwayDir = runwayDir;
    }

    public RunwayUsage getUsage()
    {
        return usage;
    }

    public void setUsage(RunwayUsage usage)
    {
        this.usage = usage;
    }

    public int getDepTaxiTime()
    {
        return depTaxiTime;
    }

    public boolean isDepTaxiTimeNull()
    {
        return depTaxiTimeNull;
    }

    public void setDepTaxiTime(int depTaxiTime)
    {
        this.depTaxiTime = depTaxiTime;
        depTaxiTimeNull = false;
    }

    public int getTis()
    {
        return tis;
    }

    public boolean isTisNull()
    {
        return tisNull;
    }

    public void setTis(int tis)
    {
        this.tis = tis;
        tisNull = false;
    }

    public int getTrs()
    {
        return trs;
    }

    public boolean isTrsNull()
    {
        return trsNull;
    }

    public void setTrs(int trs)
    {
        this.trs = trs;
        trsNull = false;
    }

    public int getArrTaxiTime()
    {
        return arrTaxiTime;
    }

    public boolean isArrTaxiTimeNull()
    {
        return arrTaxiTimeNull;
    }

    public void setArrTaxiTime(int arrTaxiTime)
    {
        this.arrTaxiTime = arrTaxiTime;
        arrTaxiTimeNull = false;
    }
}
