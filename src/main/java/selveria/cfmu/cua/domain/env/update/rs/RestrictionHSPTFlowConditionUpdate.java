/*
 * Carries a flow condition as update data: two location groups with a location operand, a
 * condition tree, flight types and aircraft types each next to an operand, and exit destinations.
 * It is a plain bean with no base class and no validation. It never checks that an operand is set
 * when its matching list is, or the reverse. ErrorManagementRestrictionStateUpdate holds one as
 * its flowCondition.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.LogicalOperand;
import selveria.cfmu.cua.domain.env.FlightType;
import selveria.cfmu.cua.domain.env.rs.AircraftType;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroup;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;

/**
 * Domain value, written and read by RestrictionHSPTFlowConditionUpdateMarshaller.
 */
public class RestrictionHSPTFlowConditionUpdate
{
    private LocationConditionGroup includedLocation;
    /**
     * Nothing in this class ties this operand to includedLocation or secondLocation, so pairing
     * them is left to the code that reads this object.
     */
    private LogicalOperand logicalOperandLocation;
    private LocationConditionGroup secondLocation;
    /**
     * A single Condition object despite the plural name, typed from the rs.trees package.
     */
    private Condition conditions;
    private LogicalOperand logicalOperandFlightProperty;
    /**
     * Flight types and aircraft types are raw arrays, each next to its own operand field; the
     * arrays are stored and returned by reference.
     */
    private FlightType[] flightType;
    private LogicalOperand logicalOperandAc;
    private AircraftType[] acTypeClassificationCondition;
    /**
     * Exit destinations are referenced by EnvObjectHeader, as restrictions are in
     * RestrictionGroupStateUpdate.
     */
    private EnvObjectHeader[] exitDestinations;

    public LocationConditionGroup getIncludedLocation()
    {
        return includedLocation;
    }

    public void setIncludedLocation(LocationConditionGroup includedLocation)
    {
        this.includedLocation = includedLocation;
    }

    public LogicalOperand getLogicalOperandLocation()
    {
        return logicalOperandLocation;
    }

    public void setLogicalOperandLocation(LogicalOperand logicalOperandLocation)
    {
        this.logicalOperandLocation = logicalOperandLocation;
    }

    public LocationConditionGroup getSecondLocation()
    {
        return secondLocation;
    }

    public void setSecondLocation(LocationConditionGroup secondLocation)
    {
        this.secondLocation = secondLocation;
    }

    public Condition getConditions()
    {
        return conditions;
    }

    public void setConditions(Condition conditions)
    {
        this.conditions = conditions;
    }

    public LogicalOperand getLogicalOperandFlightProperty()
    {
        return logicalOperandFlightProperty;
    }

    public void setLogicalOperandFlightProperty(LogicalOperand logicalOperandFlightProperty)
    {
        this.logicalOperandFlightProperty = logicalOperandFlightProperty;
    }

    public FlightType[] getFlightType()
    {
        return flightType;
    }

    public void setFlightType(FlightType[] flightType)
    {
        this.flightType = flightType;
    }

    public LogicalOperand getLogicalOperandAc()
    {
        return logicalOperandAc;
    }

    public void setLogicalOperandAc(LogicalOperand logicalOperandAc)
    {
        this.logicalOperandAc = logicalOperandAc;
    }

    public AircraftType[] getAcTypeClassificationCondition()
    {
        return acTypeClassificationCondition;
    }

    public void setAcTypeClassificationCondition(AircraftType[] acTypeClassificationCondition)
    {
        this.acTypeClassificationCondition = acTypeClassificationCondition;
    }

    public EnvObjectHeader[] getExitDestinations()
    {
        return exitDestinations;
    }

    public void setExitDestinations(EnvObjectHeader[] exitDestinations)
    {
        this.exitDestinations = exitDestinations;
    }
}
