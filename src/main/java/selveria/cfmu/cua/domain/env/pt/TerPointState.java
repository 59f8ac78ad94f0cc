/*
 * Extends the point state with an aerodrome header and two optional integers, runway direction and
 * sequence number. Each integer setter also clears its companion Null flag, and nothing sets the
 * flags back to true. Callers therefore check the matching is...Null method before trusting a
 * getter that may be returning the default 0.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;

/**
 * Domain value, written and read by TerPointStateMarshaller.
 */
public class TerPointState extends PointState
{
    private EnvObjectHeader aerodrome;
    private int runwayDirection;
    private boolean runwayDirectionNull = true;
    private int sequenceNumber;
    /**
     * Set to false only by setSequenceNumber, so it is the only way to tell a stored 0 from an
     * unset one.
     */
    private boolean sequenceNumberNull = true;

    public EnvObjectHeader getAerodrome()
    {
        return aerodrome;
    }

    public void setAerodrome(EnvObjectHeader aerodrome)
    {
        this.aerodrome = aerodrome;
    }

    public int getRunwayDirection()
    {
        return runwayDirection;
    }

    public boolean isRunwayDirectionNull()
    {
        return runwayDirectionNull;
    }

    public void setRunwayDirection(int runwayDirection)
    {
        this.runwayDirection = runwayDirection;
        runwayDirectionNull = false;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }
}
