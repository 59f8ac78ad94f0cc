/*
 * Describes one level constraint: from and until String arrays around a LevelConstraintKind and an
 * int flight level. The flight level is paired with a flag that stays true until setFlightLevel
 * runs. A getFlightLevel result of 0 therefore does not by itself mean a level was given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ScenarioLevelConstraintMarshaller.
 */
public class ScenarioLevelConstraint
{
    /**
     * Both array fields are stored as passed and may be null or empty.
     */
    private String[] from;
    private LevelConstraintKind levelConstraintKind;
    private int flightLevel;
    private boolean flightLevelNull = true;
    private String[] until;

    public String[] getFrom()
    {
        return from;
    }

    public void setFrom(String[] from)
    {
        this.from = from;
    }

    public LevelConstraintKind getLevelConstraintKind()
    {
        return levelConstraintKind;
    }

    public void setLevelConstraintKind(LevelConstraintKind levelConstraintKind)
    {
        this.levelConstraintKind = levelConstraintKind;
    }

    public int getFlightLevel()
    {
        return flightLevel;
    }

    public boolean isFlightLevelNull()
    {
        return flightLevelNull;
    }

    public void setFlightLevel(int flightLevel)
    {
        this.flightLevel = flightLevel;
        flightLevelNull = false;
    }

    public String[] getUntil()
    {
        return until;
    }

    public void setUntil(String[] until)
    {
        this.until = until;
    }
}
