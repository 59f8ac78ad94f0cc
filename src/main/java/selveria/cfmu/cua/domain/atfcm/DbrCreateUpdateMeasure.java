/*
 * Reply value holding an edit kind, slot change control, flights to add, semantic errors, a
 * modification status, the resulting Measure and a string named modifier_ANU. Every field is a
 * plain reference that stays null until its setter is called. No setter checks or links values, so
 * a caller can fill any subset of them.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrCreateUpdateMeasureMarshaller.
 */
public class DbrCreateUpdateMeasure extends Reply
{
    /**
     * The underscore in modifier_ANU carries into the accessor names getModifier_ANU and
     * setModifier_ANU, so any code that reaches this field by accessor name must use that exact
     * spelling.
     */
    private String modifier_ANU;
    private MeasureEditKind editKind;
    private SlotChangeCtrl slotChangeControl;
    private FlightId[] flightsToAdd;
    private MeasureSemanticErrors measureSemanticErrors;
    private ModStatus modStatus;
    private Measure resultingMeasure;

    public String getModifier_ANU()
    {
        return modifier_ANU;
    }

    public void setModifier_ANU(String modifier_ANU)
    {
        this.modifier_ANU = modifier_ANU;
    }

    public MeasureEditKind getEditKind()
    {
        return editKind;
    }

    public void setEditKind(MeasureEditKind editKind)
    {
        this.editKind = editKind;
    }

    public SlotChangeCtrl getSlotChangeControl()
    {
        return slotChangeControl;
    }

    public void setSlotChangeControl(SlotChangeCtrl slotChangeControl)
    {
        this.slotChangeControl = slotChangeControl;
    }

    public FlightId[] getFlightsToAdd()
    {
        return flightsToAdd;
    }

    /**
     * Stores the array by reference, so changes made to it after this call show through
     * getFlightsToAdd.
     */
    public void setFlightsToAdd(FlightId[] flightsToAdd)
    {
        this.flightsToAdd = flightsToAdd;
    }

    public MeasureSemanticErrors getMeasureSemanticErrors()
    {
        return measureSemanticErrors;
    }

    public void setMeasureSemanticErrors(MeasureSemanticErrors measureSemanticErrors)
    {
        this.measureSemanticErrors = measureSemanticErrors;
    }

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
    }

    public Measure getResultingMeasure()
    {
        return resultingMeasure;
    }

    public void setResultingMeasure(Measure resultingMeasure)
    {
        this.resultingMeasure = resultingMeasure;
    }
}
