/*
 * Groups optional fields for one record: a fuel endurance time, a person count, arrays of
 * frequency, survival and life-jacket values, a dinghies object, and free text for other
 * equipment, colour and markings, and pilot in command. Every reference field starts null, and
 * each setter simply replaces it. The person count is a primitive int tracked by a separate null
 * flag.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by SupplementaryInformationMarshaller.
 */
public class SupplementaryInformation
{
    private TimeHHMM fuelEndurance;
    private int numberOfPersons;
    /**
     * True until setNumberOfPersons runs. Test it before reading the count, because an unset count
     * and a real count of zero both read back as 0.
     */
    private boolean numberOfPersonsNull = true;
    /**
     * The three array fields are kept by reference: each setter stores the caller's array itself,
     * so later changes to that array show through the getter.
     */
    private FrequencyOnAircraft[] frequencyAvailability;
    private SurvivalEquipment[] survivalEquipment;
    private String otherSurvivalEquipment;
    private LifeJacketEquipment[] lifeJacketEquipment;
    private Dinghies dinghiesInformation;
    private String aircraftColourAndMarkings;
    private String pilotInCommand;

    public TimeHHMM getFuelEndurance()
    {
        return fuelEndurance;
    }

    public void setFuelEndurance(TimeHHMM fuelEndurance)
    {
        this.fuelEndurance = fuelEndurance;
    }

    public int getNumberOfPersons()
    {
        return numberOfPersons;
    }

    public boolean isNumberOfPersonsNull()
    {
        return numberOfPersonsNull;
    }

    public void setNumberOfPersons(int numberOfPersons)
    {
        this.numberOfPersons = numberOfPersons;
        // Clearing the flag here is the only way to mark the count present, and 0 still counts as
        // set. For example, setNumberOfPersons(0) makes getNumberOfPersons() return 0 and
        // isNumberOfPersonsNull() return false.
        numberOfPersonsNull = false;
    }

    public FrequencyOnAircraft[] getFrequencyAvailability()
    {
        return frequencyAvailability;
    }

    public void setFrequencyAvailability(FrequencyOnAircraft[] frequencyAvailability)
    {
        this.frequencyAvailability = frequencyAvailability;
    }

    public SurvivalEquipment[] getSurvivalEquipment()
    {
        return survivalEquipment;
    }

    public void setSurvivalEquipment(SurvivalEquipment[] survivalEquipment)
    {
        this.survivalEquipment = survivalEquipment;
    }

    public String getOtherSurvivalEquipment()
    {
        return otherSurvivalEquipment;
    }

    public void setOtherSurvivalEquipment(String otherSurvivalEquipment)
    {
        this.otherSurvivalEquipment = otherSurvivalEquipment;
    }

    public LifeJacketEquipment[] getLifeJacketEquipment()
    {
        return lifeJacketEquipment;
    }

    public void setLifeJacketEquipment(LifeJacketEquipment[] lifeJacketEquipment)
    {
        this.lifeJacketEquipment = lifeJacketEquipment;
    }

    public Dinghies getDinghiesInformation()
    {
        return dinghiesInformation;
    }

    public void setDinghiesInformation(Dinghies dinghiesInformation)
    {
        this.dinghiesInformation = dinghiesInformation;
    }

    public String getAircraftColourAndMarkings()
    {
        return aircraftColourAndMarkings;
    }

    public void setAircraftColourAndMarkings(String aircraftColourAndMarkings)
    {
        this.aircraftColourAndMarkings = aircraftColourAndMarkings;
    }

    public String getPilotInCommand()
    {
        return pilotInCommand;
    }

    public void setPilotInCommand(String pilotInCommand)
    {
        this.pilotInCommand = pilotInCommand;
    }
}
