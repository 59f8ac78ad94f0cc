/*
 * Pairs a regulation identifier and state with an optional sequence number. The number is a
 * primitive int, so a separate flag, cleared only by its setter, marks whether a value is present.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by AnmRegDescMarshaller.
 */
public class AnmRegDesc
{
    private RgUId rgUId;
    private RegulationState regulationState;
    private int regulationSequenceNr;
    /**
     * Begins true and is cleared permanently by setRegulationSequenceNr. Calling
     * setRegulationSequenceNr(0) yields value 0 with flag false, which differs from the untouched
     * state of 0 with flag true.
     */
    private boolean regulationSequenceNrNull = true;

    public RgUId getRgUId()
    {
        return rgUId;
    }

    public void setRgUId(RgUId rgUId)
    {
        this.rgUId = rgUId;
    }

    public RegulationState getRegulationState()
    {
        return regulationState;
    }

    public void setRegulationState(RegulationState regulationState)
    {
        this.regulationState = regulationState;
    }

    public int getRegulationSequenceNr()
    {
        return regulationSequenceNr;
    }

    public boolean isRegulationSequenceNrNull()
    {
        return regulationSequenceNrNull;
    }

    public void setRegulationSequenceNr(int regulationSequenceNr)
    {
        this.regulationSequenceNr = regulationSequenceNr;
        regulationSequenceNrNull = false;
    }
}
