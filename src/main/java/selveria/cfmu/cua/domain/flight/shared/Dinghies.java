/*
 * Describes a set of dinghies with a count, a total capacity, a covered boolean and a colour
 * string. The three primitives each pair with a flag that starts true and is cleared only by its
 * setter, while colour is simply null until set. Nothing here checks that totalCapacity is
 * consistent with numberOfDinghies or that either value is non-negative.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DinghiesMarshaller.
 */
public class Dinghies
{
    private int numberOfDinghies;
    /**
     * For example, setNumberOfDinghies(0) makes this false, so 0 then reads as a stated zero
     * rather than as absent.
     */
    private boolean numberOfDinghiesNull = true;
    private int totalCapacity;
    private boolean totalCapacityNull = true;
    private boolean areCovered;
    private boolean areCoveredNull = true;
    private String colour;

    public int getNumberOfDinghies()
    {
        return numberOfDinghies;
    }

    public boolean isNumberOfDinghiesNull()
    {
        return numberOfDinghiesNull;
    }

    public void setNumberOfDinghies(int numberOfDinghies)
    {
        this.numberOfDinghies = numberOfDinghies;
        numberOfDinghiesNull = false;
    }

    public int getTotalCapacity()
    {
        return totalCapacity;
    }

    public boolean isTotalCapacityNull()
    {
        return totalCapacityNull;
    }

    public void setTotalCapacity(int totalCapacity)
    {
        this.totalCapacity = totalCapacity;
        totalCapacityNull = false;
    }

    public boolean getAreCovered()
    {
        return areCovered;
    }

    public boolean isAreCoveredNull()
    {
        return areCoveredNull;
    }

    public void setAreCovered(boolean areCovered)
    {
        this.areCovered = areCovered;
        areCoveredNull = false;
    }

    public String getColour()
    {
        return colour;
    }

    public void setColour(String colour)
    {
        this.colour = colour;
    }
}
