/*
 * Holds six numeric figures, one int flight count and five double deltas, each paired with a
 * boolean flag that starts true and is cleared by that figure's setter. The pairing lets a reader
 * tell an unset figure from a real zero, since the primitives themselves default to 0 and 0.0.
 * Both FlightEfficiencyImpact and EventPostOpsInformationItem hold this type.
 */
package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by FlightEfficiencyImpactValuesMarshaller.
 */
public final class FlightEfficiencyImpactValues
{
    /**
     * The only int figure; the other five are doubles.
     */
    private int dailyAffectedFlightCount;
    private boolean dailyAffectedFlightCountNull = true;
    /**
     * Setters accept any double, including negative values, with no range check; a delta
     * explicitly set to 0.0 differs from an unset one only through its flag.
     */
    private double dailyFlownDistanceDelta;
    private boolean dailyFlownDistanceDeltaNull = true;
    private double dailyFlownDurationDelta;
    private boolean dailyFlownDurationDeltaNull = true;
    private double dailyFuelConsumptionDelta;
    /**
     * Example: on a new instance getDailyFuelConsumptionDelta() returns 0.0 and
     * isDailyFuelConsumptionDeltaNull() returns true; after setDailyFuelConsumptionDelta(0.0) the
     * getter still returns 0.0 but the flag is false.
     */
    private boolean dailyFuelConsumptionDeltaNull = true;
    private double dailyCO2EmissionDelta;
    private boolean dailyCO2EmissionDeltaNull = true;
    private double dailyNOxEmissionDelta;
    private boolean dailyNOxEmissionDeltaNull = true;

    public int getDailyAffectedFlightCount()
    {
        return dailyAffectedFlightCount;
    }

    public boolean isDailyAffectedFlightCountNull()
    {
        return dailyAffectedFlightCountNull;
    }

    public void setDailyAffectedFlightCount(int dailyAffectedFlightCount)
    {
        this.dailyAffectedFlightCount = dailyAffectedFlightCount;
        // Cleared on every call and never reset, so once a figure has been set this instance
        // cannot mark it unset again.
        dailyAffectedFlightCountNull = false;
    }

    public double getDailyFlownDistanceDelta()
    {
        return dailyFlownDistanceDelta;
    }

    public boolean isDailyFlownDistanceDeltaNull()
    {
        return dailyFlownDistanceDeltaNull;
    }

    public void setDailyFlownDistanceDelta(double dailyFlownDistanceDelta)
    {
        this.dailyFlownDistanceDelta = dailyFlownDistanceDelta;
        dailyFlownDistanceDeltaNull = false;
    }

    public double getDailyFlownDurationDelta()
    {
        return dailyFlownDurationDelta;
    }

    public boolean isDailyFlownDurationDeltaNull()
    {
        return dailyFlownDurationDeltaNull;
    }

    public void setDailyFlownDurationDelta(double dailyFlownDurationDelta)
    {
        this.dailyFlownDurationDelta = dailyFlownDurationDelta;
        dailyFlownDurationDeltaNull = false;
    }

    public double getDailyFuelConsumptionDelta()
    {
        return dailyFuelConsumptionDelta;
    }

    public boolean isDailyFuelConsumptionDeltaNull()
    {
        return dailyFuelConsumptionDeltaNull;
    }

    public void setDailyFuelConsumptionDelta(double dailyFuelConsumptionDelta)
    {
        this.dailyFuelConsumptionDelta = dailyFuelConsumptionDelta;
        dailyFuelConsumptionDeltaNull = false;
    }

    public double getDailyCO2EmissionDelta()
    {
        return dailyCO2EmissionDelta;
    }

    public boolean isDailyCO2EmissionDeltaNull()
    {
        return dailyCO2EmissionDeltaNull;
    }

    public void setDailyCO2EmissionDelta(double dailyCO2EmissionDelta)
    {
        this.dailyCO2EmissionDelta = dailyCO2EmissionDelta;
        dailyCO2EmissionDeltaNull = false;
    }

    public double getDailyNOxEmissionDelta()
    {
        return dailyNOxEmissionDelta;
    }

    public boolean isDailyNOxEmissionDeltaNull()
    {
        return dailyNOxEmissionDeltaNull;
    }

    public void setDailyNOxEmissionDelta(double dailyNOxEmissionDelta)
    {
        this.dailyNOxEmissionDelta = dailyNOxEmissionDelta;
        dailyNOxEmissionDeltaNull = false;
    }
}
