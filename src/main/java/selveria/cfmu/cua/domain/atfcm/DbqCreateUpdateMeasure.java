/*
 * Holds the inputs for creating or editing a measure on top of Query. These are the modifier
 * string, an edit kind, the measure itself, slot change control, a yes/no counts switch and the
 * flights to add. Each field is null until its setter runs and is stored as given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqCreateUpdateMeasureMarshaller.
 */
public class DbqCreateUpdateMeasure extends Query
{
    private String modifier_ANU;
    private MeasureEditKind editKind;
    private Measure inputMeasure;
    private SlotChangeCtrl slotChangeControl;
    private StatusYesNo computeNetworkImpactCountsChanges;
    /**
     * Kept by reference, so the array given to setFlightsToAdd is the one getFlightsToAdd returns.
     * Null and empty arrays are both accepted.
     */
    private FlightId[] flightsToAdd;

    public String getModifier_ANU()
    {
        return modifier_ANU;
    }

    public void setModifier_ANU(String modifier_ANU)
    {
        this.modifier_ANU = modifier_ANU;
    }

    /**
     * Nothing here ties the edit kind to inputMeasure; either can be set without the other.
     */
    public MeasureEditKind getEditKind()
    {
        return editKind;
    }

    public void setEditKind(MeasureEditKind editKind)
    {
        this.editKind = editKind;
    }

    public Measure getInputMeasure()
    {
        return inputMeasure;
    }

    public void setInputMeasure(Measure inputMeasure)
    {
        this.inputMeasure = inputMeasure;
    }

    public SlotChangeCtrl getSlotChangeControl()
    {
        return slotChangeControl;
    }

    public void setSlotChangeControl(SlotChangeCtrl slotChangeControl)
    {
        this.slotChangeControl = slotChangeControl;
    }

    public StatusYesNo getComputeNetworkImpactCountsChanges()
    {
        return computeNetworkImpactCountsChanges;
    }

    public void setComputeNetworkImpactCountsChanges(StatusYesNo computeNetworkImpactCountsChanges)
    {
        this.computeNetworkImpactCountsChanges = computeNetworkImpactCountsChanges;
    }

    public FlightId[] getFlightsToAdd()
    {
        return flightsToAdd;
    }

    public void setFlightsToAdd(FlightId[] flightsToAdd)
    {
        this.flightsToAdd = flightsToAdd;
    }
}
