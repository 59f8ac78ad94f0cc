/*
 * Holds two parallel groups of fields, affected and causing, each made of an EnvObjectType with a
 * bid and a uid string, plus an operator id, a validity period, a description, an internal entry
 * identifier and a DMR identifier. It is a mutable bean: every field starts null and setters store
 * values unchecked, so nothing enforces that a type and its identifiers describe the same object.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by ListEntryMarshaller.
 */
public class ListEntry
{
    private String description;
    private String operatorId;
    /**
     * Held as a plain string with no parsing or range check, so its format is left to whoever
     * writes and reads it.
     */
    private String validityPeriod;
    /**
     * First member of the affected group, matched by affectedEnvDataBid and affectedEnvDataUid
     * below; setters do not check that the three agree.
     */
    private EnvObjectType affectedEnvDataType;
    /**
     * Causing-group counterpart of affectedEnvDataType, paired with causingEnvDataBid and
     * causingEnvDataUid; either group may be filled while the other stays null.
     */
    private EnvObjectType causingEnvDataType;
    private String internalEntryId;
    /**
     * Same field name as in DMRSignature and LockSignature, but only the identifier string is kept
     * here, not the DMR record.
     */
    private String dmrId;
    private String affectedEnvDataBid;
    private String causingEnvDataBid;
    private String affectedEnvDataUid;
    private String causingEnvDataUid;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getOperatorId()
    {
        return operatorId;
    }

    public void setOperatorId(String operatorId)
    {
        this.operatorId = operatorId;
    }

    public String getValidityPeriod()
    {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod)
    {
        this.validityPeriod = validityPeriod;
    }

    public EnvObjectType getAffectedEnvDataType()
    {
        return affectedEnvDataType;
    }

    public void setAffectedEnvDataType(EnvObjectType affectedEnvDataType)
    {
        this.affectedEnvDataType = affectedEnvDataType;
    }

    public EnvObjectType getCausingEnvDataType()
    {
        return causingEnvDataType;
    }

    public void setCausingEnvDataType(EnvObjectType causingEnvDataType)
    {
        this.causingEnvDataType = causingEnvDataType;
    }

    public String getInternalEntryId()
    {
        return internalEntryId;
    }

    public void setInternalEntryId(String internalEntryId)
    {
        this.internalEntryId = internalEntryId;
    }

    public String getDmrId()
    {
        return dmrId;
    }

    public void setDmrId(String dmrId)
    {
        this.dmrId = dmrId;
    }

    public String getAffectedEnvDataBid()
    {
        return affectedEnvDataBid;
    }

    public void setAffectedEnvDataBid(String affectedEnvDataBid)
    {
        this.affectedEnvDataBid = affectedEnvDataBid;
    }

    public String getCausingEnvDataBid()
    {
        return causingEnvDataBid;
    }

    public void setCausingEnvDataBid(String causingEnvDataBid)
    {
        this.causingEnvDataBid = causingEnvDataBid;
    }

    public String getAffectedEnvDataUid()
    {
        return affectedEnvDataUid;
    }

    public void setAffectedEnvDataUid(String affectedEnvDataUid)
    {
        this.affectedEnvDataUid = affectedEnvDataUid;
    }

    public String getCausingEnvDataUid()
    {
        return causingEnvDataUid;
    }

    public void setCausingEnvDataUid(String causingEnvDataUid)
    {
        this.causingEnvDataUid = causingEnvDataUid;
    }
}
