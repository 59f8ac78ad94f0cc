/*
 * Gathers a ReroutingSource, an array of ReroutingConstraint entries, two frozen-portion strings,
 * an optional maxNrGeneratedAlternatives count, an array of measuresToAvoid and an
 * AvoidReroutingAirspaceKind. Every field is set on its own, and nothing links or validates them
 * together.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AOWIRSourceAndConstraintsMarshaller.
 */
public class AOWIRSourceAndConstraints
{
    private ReroutingSource source;
    /**
     * Held by reference; entries can be any ReroutingConstraint subclass, such as
     * AbsoluteFlAndSpeedReroutingConstraint, and the array may be null or empty.
     */
    private ReroutingConstraint[] routeConstraints;
    /**
     * Both frozen-portion fields are plain strings stored without checks; null and empty values
     * are both accepted.
     */
    private String horizontalReroutingFrozenPortionADEPUntilPoint;
    private String horizontalReroutingFrozenPortionPointUntilADES;
    private int maxNrGeneratedAlternatives;
    /**
     * Starts true so that the default int 0 of maxNrGeneratedAlternatives is not mistaken for a
     * set value of 0; only setMaxNrGeneratedAlternatives clears it.
     */
    private boolean maxNrGeneratedAlternativesNull = true;
    /**
     * Array of strings kept by reference; callers cannot rely on it being non-null.
     */
    private String[] measuresToAvoid;
    private AvoidReroutingAirspaceKind avoidReroutingMeasureKind;

    public ReroutingSource getSource()
    {
        return source;
    }

    public void setSource(ReroutingSource source)
    {
        this.source = source;
    }

    public ReroutingConstraint[] getRouteConstraints()
    {
        return routeConstraints;
    }

    public void setRouteConstraints(ReroutingConstraint[] routeConstraints)
    {
        this.routeConstraints = routeConstraints;
    }

    public String getHorizontalReroutingFrozenPortionADEPUntilPoint()
    {
        return horizontalReroutingFrozenPortionADEPUntilPoint;
    }

    public void setHorizontalReroutingFrozenPortionADEPUntilPoint(String horizontalReroutingFrozenPortionADEPUntilPoint)
    {
        this.horizontalReroutingFrozenPortionADEPUntilPoint = horizontalReroutingFrozenPortionADEPUntilPoint;
    }

    public String getHorizontalReroutingFrozenPortionPointUntilADES()
    {
        return horizontalReroutingFrozenPortionPointUntilADES;
    }

    public void setHorizontalReroutingFrozenPortionPointUntilADES(String horizontalReroutingFrozenPortionPointUntilADES)
    {
        this.horizontalReroutingFrozenPortionPointUntilADES = horizontalReroutingFrozenPortionPointUntilADES;
    }

    public int getMaxNrGeneratedAlternatives()
    {
        return maxNrGeneratedAlternatives;
    }

    public boolean isMaxNrGeneratedAlternativesNull()
    {
        return maxNrGeneratedAlternativesNull;
    }

    public void setMaxNrGeneratedAlternatives(int maxNrGeneratedAlternatives)
    {
        this.maxNrGeneratedAlternatives = maxNrGeneratedAlternatives;
        // One-way: a later call can change the number but never mark it unset again.
        maxNrGeneratedAlternativesNull = false;
    }

    public String[] getMeasuresToAvoid()
    {
        return measuresToAvoid;
    }

    public void setMeasuresToAvoid(String[] measuresToAvoid)
    {
        this.measuresToAvoid = measuresToAvoid;
    }

    public AvoidReroutingAirspaceKind getAvoidReroutingMeasureKind()
    {
        return avoidReroutingMeasureKind;
    }

    public void setAvoidReroutingMeasureKind(AvoidReroutingAirspaceKind avoidReroutingMeasureKind)
    {
        this.avoidReroutingMeasureKind = avoidReroutingMeasureKind;
    }
}
