/*
 * Holds one document log event as a tagged union over ten branches. Every setter stores its body
 * in the matching field and sets discriminant to the constant of the same name. Three body types
 * serve these branches: the base document body for PUBLISHED, UNPUBLISHED and UPDATED_NM, the FILE
 * subclass for the six file branches, and the COMMENT subclass for ADDED_COMMENT. Earlier fields
 * are not cleared, so getDiscriminant must be read first to know which getter holds the current
 * event.
 */
package selveria.cfmu.nop.iem;

/**
 * Union whose discriminant selects the branch that holds the value, written and read by NOPLogEventDescription_NOP_DOCUMENTMarshaller.
 */
public final class NOPLogEventDescription_NOP_DOCUMENT
{
    /**
     * discriminant is null until a setter runs, so a fresh instance matches none of the ten
     * branches.
     */
    private NOPLogEventType_NOP_DOCUMENT discriminant;
    private NOPLogEventBody_NOP_DOCUMENT PUBLISHED;
    private NOPLogEventBody_NOP_DOCUMENT UNPUBLISHED;
    /**
     * The six file branches share one body type, so the branch alone says whether a file was
     * added, replaced, deleted, promoted, demoted or found infected.
     */
    private NOPLogEventBody_NOP_DOCUMENT_FILE ADDED_FILE;
    private NOPLogEventBody_NOP_DOCUMENT_FILE REPLACED_FILE;
    private NOPLogEventBody_NOP_DOCUMENT_FILE DELETED_FILE;
    private NOPLogEventBody_NOP_DOCUMENT_FILE PROMOTED_FILE;
    private NOPLogEventBody_NOP_DOCUMENT_FILE DEMOTED_FILE;
    private NOPLogEventBody_NOP_DOCUMENT_FILE FILE_INFECTED;
    /**
     * The ADDED_COMMENT body also carries the inherited document fields, so docAnuId, time,
     * wasPublished and docType are read from the same object.
     */
    private NOPLogEventBody_NOP_DOCUMENT_COMMENT ADDED_COMMENT;
    /**
     * UPDATED_NM uses the same base body type as PUBLISHED and UNPUBLISHED, so these three
     * branches differ only by discriminant.
     */
    private NOPLogEventBody_NOP_DOCUMENT UPDATED_NM;

    public NOPLogEventType_NOP_DOCUMENT getDiscriminant()
    {
        return discriminant;
    }

    public NOPLogEventBody_NOP_DOCUMENT getPUBLISHED()
    {
        return PUBLISHED;
    }

    public void setPUBLISHED(NOPLogEventBody_NOP_DOCUMENT PUBLISHED)
    {
        this.PUBLISHED = PUBLISHED;
        discriminant = NOPLogEventType_NOP_DOCUMENT.PUBLISHED;
    }

    public NOPLogEventBody_NOP_DOCUMENT getUNPUBLISHED()
    {
        return UNPUBLISHED;
    }

    public void setUNPUBLISHED(NOPLogEventBody_NOP_DOCUMENT UNPUBLISHED)
    {
        this.UNPUBLISHED = UNPUBLISHED;
        discriminant = NOPLogEventType_NOP_DOCUMENT.UNPUBLISHED;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getADDED_FILE()
    {
        return ADDED_FILE;
    }

    public void setADDED_FILE(NOPLogEventBody_NOP_DOCUMENT_FILE ADDED_FILE)
    {
        this.ADDED_FILE = ADDED_FILE;
        // Setting ADDED_FILE leaves any earlier branch in place. After setPUBLISHED(p) then
        // setADDED_FILE(f), discriminant is ADDED_FILE but getPUBLISHED still returns p.
        discriminant = NOPLogEventType_NOP_DOCUMENT.ADDED_FILE;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getREPLACED_FILE()
    {
        return REPLACED_FILE;
    }

    public void setREPLACED_FILE(NOPLogEventBody_NOP_DOCUMENT_FILE REPLACED_FILE)
    {
        this.REPLACED_FILE = REPLACED_FILE;
        discriminant = NOPLogEventType_NOP_DOCUMENT.REPLACED_FILE;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getDELETED_FILE()
    {
        return DELETED_FILE;
    }

    public void setDELETED_FILE(NOPLogEventBody_NOP_DOCUMENT_FILE DELETED_FILE)
    {
        this.DELETED_FILE = DELETED_FILE;
        discriminant = NOPLogEventType_NOP_DOCUMENT.DELETED_FILE;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getPROMOTED_FILE()
    {
        return PROMOTED_FILE;
    }

    public void setPROMOTED_FILE(NOPLogEventBody_NOP_DOCUMENT_FILE PROMOTED_FILE)
    {
        this.PROMOTED_FILE = PROMOTED_FILE;
        discriminant = NOPLogEventType_NOP_DOCUMENT.PROMOTED_FILE;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getDEMOTED_FILE()
    {
        return DEMOTED_FILE;
    }

    public void setDEMOTED_FILE(NOPLogEventBody_NOP_DOCUMENT_FILE DEMOTED_FILE)
    {
        this.DEMOTED_FILE = DEMOTED_FILE;
        discriminant = NOPLogEventType_NOP_DOCUMENT.DEMOTED_FILE;
    }

    public NOPLogEventBody_NOP_DOCUMENT_FILE getFILE_INFECTED()
    {
        return FILE_INFECTED;
    }

    public void setFILE_INFECTED(NOPLogEventBody_NOP_DOCUMENT_FILE FILE_INFECTED)
    {
        this.FILE_INFECTED = FILE_INFECTED;
        discriminant = NOPLogEventType_NOP_DOCUMENT.FILE_INFECTED;
    }

    public NOPLogEventBody_NOP_DOCUMENT_COMMENT getADDED_COMMENT()
    {
        return ADDED_COMMENT;
    }

    public void setADDED_COMMENT(NOPLogEventBody_NOP_DOCUMENT_COMMENT ADDED_COMMENT)
    {
        this.ADDED_COMMENT = ADDED_COMMENT;
        // The stored body is the COMMENT subclass, while the PUBLISHED branch only declares the
        // base type, so a COMMENT body could also be passed to setPUBLISHED.
        discriminant = NOPLogEventType_NOP_DOCUMENT.ADDED_COMMENT;
    }

    public NOPLogEventBody_NOP_DOCUMENT getUPDATED_NM()
    {
        return UPDATED_NM;
    }

    public void setUPDATED_NM(NOPLogEventBody_NOP_DOCUMENT UPDATED_NM)
    {
        this.UPDATED_NM = UPDATED_NM;
        discriminant = NOPLogEventType_NOP_DOCUMENT.UPDATED_NM;
    }
}
