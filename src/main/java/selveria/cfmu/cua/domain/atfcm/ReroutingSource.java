/*
 * Describes a rerouting source: yes/no values for horizontal and vertical rerouting, a horizontal
 * rerouting source, and manual reroutings as Field15 values. The fields are independent, so a
 * horizontalReroutingSource can be stored while horizontalRerouting is null or holds any other
 * value.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReroutingSourceMarshaller.
 */
public class ReroutingSource
{
    private StatusYesNo horizontalRerouting;
    private HorizontalReroutingSource horizontalReroutingSource;
    private StatusYesNo verticalRerouting;
    /**
     * Stored and returned as the same array, with null and an empty array kept distinct.
     */
    private Field15[] manualReroutings;

    public StatusYesNo getHorizontalRerouting()
    {
        return horizontalRerouting;
    }

    public void setHorizontalRerouting(StatusYesNo horizontalRerouting)
    {
        this.horizontalRerouting = horizontalRerouting;
    }

    public HorizontalReroutingSource getHorizontalReroutingSource()
    {
        return horizontalReroutingSource;
    }

    public void setHorizontalReroutingSource(HorizontalReroutingSource horizontalReroutingSource)
    {
        this.horizontalReroutingSource = horizontalReroutingSource;
    }

    public StatusYesNo getVerticalRerouting()
    {
        return verticalRerouting;
    }

    public void setVerticalRerouting(StatusYesNo verticalRerouting)
    {
        this.verticalRerouting = verticalRerouting;
    }

    public Field15[] getManualReroutings()
    {
        return manualReroutings;
    }

    public void setManualReroutings(Field15[] manualReroutings)
    {
        this.manualReroutings = manualReroutings;
    }
}
