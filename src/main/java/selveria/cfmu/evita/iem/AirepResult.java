/*
 * Holds a list of Aireps with a total length and an offset. Each int is paired with a flag that
 * starts true and is cleared only by its setter.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by AirepResultMarshaller.
 */
public final class AirepResult
{
    private List<Airep> aireps;
    /**
     * Stored independently of aireps, and nothing checks it against the list size, so a total of
     * 120 with 20 items at offset 40 is held exactly as given.
     */
    private int totalLenght;
    private boolean totalLenghtNull = true;
    private int offset;
    private boolean offsetNull = true;

    public List<Airep> getAireps()
    {
        return aireps;
    }

    public void setAireps(List<Airep> aireps)
    {
        this.aireps = aireps;
    }

    public int getTotalLenght()
    {
        return totalLenght;
    }

    public boolean isTotalLenghtNull()
    {
        return totalLenghtNull;
    }

    public void setTotalLenght(int totalLenght)
    {
        this.totalLenght = totalLenght;
        totalLenghtNull = false;
    }

    public int getOffset()
    {
        return offset;
    }

    public boolean isOffsetNull()
    {
        return offsetNull;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
        offsetNull = false;
    }
}
