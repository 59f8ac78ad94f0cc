/*
 * Describes a stretch of route: the string it is part of, a start and an end SignificantPoint, a
 * list of intermediate points, an AirspaceLayer range and an optional terminal-procedure flag. It
 * is one of the alternatives that FlightRoutingElementChoice can hold.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by RoutePortionMarshaller.
 */
public class RoutePortion
{
    private String isPartOf;
    private boolean terminalProcedure;
    /**
     * Marks terminalProcedure as unset until setTerminalProcedure runs, because the primitive
     * alone reads false in both cases; nothing here sets it back.
     */
    private boolean terminalProcedureNull = true;
    private SignificantPoint startsAt;
    private SignificantPoint endsAt;
    /**
     * Kept separate from startsAt and endsAt, and null when never set.
     */
    private List<SignificantPoint> intermediatePoints;
    private AirspaceLayer range;

    public String getIsPartOf()
    {
        return isPartOf;
    }

    public void setIsPartOf(String isPartOf)
    {
        this.isPartOf = isPartOf;
    }

    public boolean getTerminalProcedure()
    {
        return terminalProcedure;
    }

    public boolean isTerminalProcedureNull()
    {
        return terminalProcedureNull;
    }

    public void setTerminalProcedure(boolean terminalProcedure)
    {
        this.terminalProcedure = terminalProcedure;
        terminalProcedureNull = false;
    }

    public SignificantPoint getStartsAt()
    {
        return startsAt;
    }

    public void setStartsAt(SignificantPoint startsAt)
    {
        this.startsAt = startsAt;
    }

    public SignificantPoint getEndsAt()
    {
        return endsAt;
    }

    public void setEndsAt(SignificantPoint endsAt)
    {
        this.endsAt = endsAt;
    }

    public List<SignificantPoint> getIntermediatePoints()
    {
        return intermediatePoints;
    }

    public void setIntermediatePoints(List<SignificantPoint> intermediatePoints)
    {
        this.intermediatePoints = intermediatePoints;
    }

    public AirspaceLayer getRange()
    {
        return range;
    }

    public void setRange(AirspaceLayer range)
    {
        this.range = range;
    }
}
