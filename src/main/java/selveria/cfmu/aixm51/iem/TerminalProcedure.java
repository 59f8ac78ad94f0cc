/*
 * Serves as an abstract base for terminal-procedure time slices, holding the fields they share on
 * top of FeatureTimeSlice. These fields are a name, a designator, free-text instruction,
 * availability entries, an airport/heliport reference, connecting points and synonyms.
 * StandardInstrumentArrivalTimeSlice and StandardInstrumentDepartureTimeSlice extend it. All
 * fields are plain references that start null and are stored as given.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by TerminalProcedureMarshaller.
 */
public abstract class TerminalProcedure extends FeatureTimeSlice
{
    private String name;
    private String designator;
    private String instruction;
    /**
     * Stored by reference, as is every collection here. Changes made through the returned list are
     * seen by every holder of this slice.
     */
    private List<ProcedureAvailability> availability;
    /**
     * The airport/heliport is kept as a string reference, not as an object, so resolving it is
     * left to the reader.
     */
    private String airportHeliport;
    private List<SignificantPoint> connectingPoints;
    /**
     * Because this is a Set, a name added twice is kept once. How that works, and in what order
     * names come back, depends on the Set implementation the caller passes in.
     */
    private Set<String> synonyms;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public String getInstruction()
    {
        return instruction;
    }

    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }

    public List<ProcedureAvailability> getAvailability()
    {
        return availability;
    }

    public void setAvailability(List<ProcedureAvailability> availability)
    {
        this.availability = availability;
    }

    public String getAirportHeliport()
    {
        return airportHeliport;
    }

    public void setAirportHeliport(String airportHeliport)
    {
        this.airportHeliport = airportHeliport;
    }

    public List<SignificantPoint> getConnectingPoints()
    {
        return connectingPoints;
    }

    public void setConnectingPoints(List<SignificantPoint> connectingPoints)
    {
        this.connectingPoints = connectingPoints;
    }

    public Set<String> getSynonyms()
    {
        return synonyms;
    }

    public void setSynonyms(Set<String> synonyms)
    {
        this.synonyms = synonyms;
    }
}
