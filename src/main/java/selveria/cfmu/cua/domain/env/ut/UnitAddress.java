/*
 * One address entry of a unit: text, type, usage, message processing, a validity period and a
 * sequence number. Reference fields are null until set. The int sequence number is paired with a
 * flag instead, because 0 is both its default and a value the setter accepts.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.env.AddressType;
import selveria.cfmu.cua.domain.env.AddressUsage;
import selveria.cfmu.cua.domain.env.ProcessMessages;

/**
 * Domain value, written and read by UnitAddressMarshaller.
 */
public class UnitAddress
{
    private String addressInfo;
    private AddressType addressType;
    private Period applicability;
    private int sequenceNo;
    /**
     * True until setSequenceNo runs, including setSequenceNo(0), and nothing sets it back.
     * getSequenceNo returns 0 while it is unset, so test isSequenceNoNull before trusting that 0.
     */
    private boolean sequenceNoNull = true;
    private AddressUsage usage;
    private ProcessMessages processMessages;

    public String getAddressInfo()
    {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo)
    {
        this.addressInfo = addressInfo;
    }

    public AddressType getAddressType()
    {
        return addressType;
    }

    public void setAddressType(AddressType addressType)
    {
        this.addressType = addressType;
    }

    public Period getApplicability()
    {
        return applicability;
    }

    public void setApplicability(Period applicability)
    {
        this.applicability = applicability;
    }

    public int getSequenceNo()
    {
        return sequenceNo;
    }

    public boolean isSequenceNoNull()
    {
        return sequenceNoNull;
    }

    public void setSequenceNo(int sequenceNo)
    {
        this.sequenceNo = sequenceNo;
        sequenceNoNull = false;
    }

    public AddressUsage getUsage()
    {
        return usage;
    }

    public void setUsage(AddressUsage usage)
    {
        this.usage = usage;
    }

    public ProcessMessages getProcessMessages()
    {
        return processMessages;
    }

    public void setProcessMessages(ProcessMessages processMessages)
    {
        this.processMessages = processMessages;
    }
}
