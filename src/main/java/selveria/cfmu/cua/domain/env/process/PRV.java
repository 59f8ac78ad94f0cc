/*
 * Holds two MDR records, an optional sequence number, a note and an array of subscription strings;
 * the int sequence number uses a companion flag because a primitive cannot be null.
 */
package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by PRVMarshaller.
 */
public class PRV
{
    /**
     * Same type as signature; the two are independent references, so setting one leaves the other
     * unchanged and both may even point to one object.
     */
    private MDR originDRSignature;
    private MDR signature;
    private int prevalidationSequenceNumber;
    /**
     * True until setPrevalidationSequenceNumber runs and never reset;
     * getPrevalidationSequenceNumber returns 0 meanwhile, so check this flag first.
     */
    private boolean prevalidationSequenceNumberNull = true;
    private String note;
    /**
     * Kept as the caller's array, null when never set.
     */
    private String[] subscribedTo;

    public MDR getOriginDRSignature()
    {
        return originDRSignature;
    }

    public void setOriginDRSignature(MDR originDRSignature)
    {
        this.originDRSignature = originDRSignature;
    }

    public MDR getSignature()
    {
        return signature;
    }

    public void setSignature(MDR signature)
    {
        this.signature = signature;
    }

    public int getPrevalidationSequenceNumber()
    {
        return prevalidationSequenceNumber;
    }

    public boolean isPrevalidationSequenceNumberNull()
    {
        return prevalidationSequenceNumberNull;
    }

    public void setPrevalidationSequenceNumber(int prevalidationSequenceNumber)
    {
        this.prevalidationSequenceNumber = prevalidationSequenceNumber;
        prevalidationSequenceNumberNull = false;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String[] getSubscribedTo()
    {
        return subscribedTo;
    }

    public void setSubscribedTo(String[] subscribedTo)
    {
        this.subscribedTo = subscribedTo;
    }
}
