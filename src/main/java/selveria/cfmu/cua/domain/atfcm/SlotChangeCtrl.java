/*
 * Groups slot change controls: four StatusYesNo switches and two DateAndHms values. All six are
 * plain references with no presence flag, so null is the only sign that a field was never set. The
 * class checks no combination of them.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by SlotChangeCtrlMarshaller.
 */
public class SlotChangeCtrl
{
    /**
     * Each StatusYesNo field below is set on its own; setting one permit field implies nothing
     * about the other.
     */
    private StatusYesNo slotDeteriorationPermitted;
    private StatusYesNo slotImprovementPermitted;
    private StatusYesNo respectRfiStatus;
    private StatusYesNo respectAdpiStatus;
    /**
     * The two DateAndHms fields are independent, and no order between them is enforced. A To value
     * earlier than the Obt value is accepted.
     */
    private DateAndHms freeSlotModificationObt;
    private DateAndHms freeSlotModificationTo;

    public StatusYesNo getSlotDeteriorationPermitted()
    {
        return slotDeteriorationPermitted;
    }

    public void setSlotDeteriorationPermitted(StatusYesNo slotDeteriorationPermitted)
    {
        this.slotDeteriorationPermitted = slotDeteriorationPermitted;
    }

    public StatusYesNo getSlotImprovementPermitted()
    {
        return slotImprovementPermitted;
    }

    public void setSlotImprovementPermitted(StatusYesNo slotImprovementPermitted)
    {
        this.slotImprovementPermitted = slotImprovementPermitted;
    }

    public StatusYesNo getRespectRfiStatus()
    {
        return respectRfiStatus;
    }

    public void setRespectRfiStatus(StatusYesNo respectRfiStatus)
    {
        this.respectRfiStatus = respectRfiStatus;
    }

    public StatusYesNo getRespectAdpiStatus()
    {
        return respectAdpiStatus;
    }

    public void setRespectAdpiStatus(StatusYesNo respectAdpiStatus)
    {
        this.respectAdpiStatus = respectAdpiStatus;
    }

    public DateAndHms getFreeSlotModificationObt()
    {
        return freeSlotModificationObt;
    }

    public void setFreeSlotModificationObt(DateAndHms freeSlotModificationObt)
    {
        this.freeSlotModificationObt = freeSlotModificationObt;
    }

    public DateAndHms getFreeSlotModificationTo()
    {
        return freeSlotModificationTo;
    }

    public void setFreeSlotModificationTo(DateAndHms freeSlotModificationTo)
    {
        this.freeSlotModificationTo = freeSlotModificationTo;
    }
}
