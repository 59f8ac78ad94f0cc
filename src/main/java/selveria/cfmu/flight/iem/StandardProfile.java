/*
 * Holds a profile keyed by adep, ades and an AircraftTypeEngineClass, with a taxi time, a flight
 * duration, a sample size, a deviation and an array of StandardProfileAirspace entries. Four
 * primitives carry companion flags that start true and are cleared only by their setters. A 0 or
 * 0.0f from a getter therefore means nothing until the matching isXxxNull returns false. The
 * airspace array is kept by reference.
 */
package selveria.cfmu.flight.iem;

import selveria.cfmu.airspace.iem.AircraftTypeEngineClass;

/**
 * Domain value, written and read by StandardProfileMarshaller.
 */
public final class StandardProfile
{
    private String adep;
    private String ades;
    private AircraftTypeEngineClass atec;
    /**
     * taxitime and flightDuration are plain longs with no unit fixed here. They are set
     * independently, and this class never combines them.
     */
    private long taxitime;
    private boolean taxitimeNull = true;
    private long flightDuration;
    private boolean flightDurationNull = true;
    private int sampleSize;
    private boolean sampleSizeNull = true;
    /**
     * A float keeps about seven significant decimal digits, so a value such as 123456.789 reads
     * back as 123456.79.
     */
    private float deviation;
    private boolean deviationNull = true;
    private StandardProfileAirspace[] airspaces;

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public AircraftTypeEngineClass getAtec()
    {
        return atec;
    }

    public void setAtec(AircraftTypeEngineClass atec)
    {
        this.atec = atec;
    }

    public long getTaxitime()
    {
        return taxitime;
    }

    public boolean isTaxitimeNull()
    {
        return taxitimeNull;
    }

    public void setTaxitime(long taxitime)
    {
        this.taxitime = taxitime;
        taxitimeNull = false;
    }

    public long getFlightDuration()
    {
        return flightDuration;
    }

    public boolean isFlightDurationNull()
    {
        return flightDurationNull;
    }

    public void setFlightDuration(long flightDuration)
    {
        this.flightDuration = flightDuration;
        flightDurationNull = false;
    }

    public int getSampleSize()
    {
        return sampleSize;
    }

    public boolean isSampleSizeNull()
    {
        return sampleSizeNull;
    }

    public void setSampleSize(int sampleSize)
    {
        this.sampleSize = sampleSize;
        sampleSizeNull = false;
    }

    public float getDeviation()
    {
        return deviation;
    }

    public boolean isDeviationNull()
    {
        return deviationNull;
    }

    public void setDeviation(float deviation)
    {
        this.deviation = deviation;
        deviationNull = false;
    }

    public StandardProfileAirspace[] getAirspaces()
    {
        return airspaces;
    }

    public void setAirspaces(StandardProfileAirspace[] airspaces)
    {
        this.airspaces = airspaces;
    }
}
