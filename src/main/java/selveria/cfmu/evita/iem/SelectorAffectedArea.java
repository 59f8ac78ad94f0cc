/*
 * Holds one affected area in selector form: id, sequence number, its prisms, a concentration level
 * and a flight level range. The short sequence number uses a presence flag that starts true and is
 * cleared by its setter; the other fields start null.
 */
package selveria.cfmu.evita.iem;

import java.util.List;
import selveria.cfmu.common.iem.FlightLevelRange;

/**
 * Domain value, written and read by SelectorAffectedAreaMarshaller.
 */
public class SelectorAffectedArea
{
    private String id;
    private short sequenceNo;
    /**
     * Lets a sequence number of 0 that was set be told apart from none, since getSequenceNo
     * returns 0 in both cases.
     */
    private boolean sequenceNoNull = true;
    /**
     * Kept as a List, so order and duplicates are preserved as given.
     */
    private List<SelectorPrism> prisms;
    private ConcentrationLevel concentrationLevel;
    private FlightLevelRange flightLevelRange;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public short getSequenceNo()
    {
        return sequenceNo;
    }

    public boolean isSequenceNoNull()
    {
        return sequenceNoNull;
    }

    public void setSequenceNo(short sequenceNo)
    {
        this.sequenceNo = sequenceNo;
        sequenceNoNull = false;
    }

    public List<SelectorPrism> getPrisms()
    {
        return prisms;
    }

    public void setPrisms(List<SelectorPrism> prisms)
    {
        this.prisms = prisms;
    }

    public ConcentrationLevel getConcentrationLevel()
    {
        return concentrationLevel;
    }

    public void setConcentrationLevel(ConcentrationLevel concentrationLevel)
    {
        this.concentrationLevel = concentrationLevel;
    }

    public FlightLevelRange getFlightLevelRange()
    {
        return flightLevelRange;
    }

    public void setFlightLevelRange(FlightLevelRange flightLevelRange)
    {
        this.flightLevelRange = flightLevelRange;
    }
}
