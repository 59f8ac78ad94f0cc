/*
 * Summarises one production and publication run: a log file name, an int airac, start and end
 * times as Strings, three outcome booleans and an envDRId String. The airac value and each outcome
 * boolean pair with a Null flag that starts true and is cleared only by its setter, while the
 * String fields use null for absence. Production and publication have separate times and results,
 * so one phase can be recorded without the other.
 */
package selveria.cfmu.adr.iem;

/**
 * Domain value, written and read by ExecutionSummaryMarshaller.
 */
public final class ExecutionSummary
{
    private String detailLogFileName;
    /**
     * This reads 0 until setAirac is called; isAiracNull is what shows whether 0 was actually
     * stored.
     */
    private int airac;
    private boolean airacNull = true;
    /**
     * The times are free-form Strings, and nothing checks that the end comes after the start.
     */
    private String productionStartTime;
    private String productionEndTime;
    private boolean productionSuccessful;
    private boolean productionSuccessfulNull = true;
    /**
     * The cross-check result is separate from productionSuccessful, so each can be set without the
     * other.
     */
    private boolean crossCheckValid;
    private boolean crossCheckValidNull = true;
    private String publicationStartTime;
    private String publicationEndTime;
    /**
     * While publicationSuccessfulNull is true this reads false, which cannot be told apart from a
     * failed publication without the flag.
     */
    private boolean publicationSuccessful;
    private boolean publicationSuccessfulNull = true;
    private String envDRId;

    public String getDetailLogFileName()
    {
        return detailLogFileName;
    }

    public void setDetailLogFileName(String detailLogFileName)
    {
        this.detailLogFileName = detailLogFileName;
    }

    public int getAirac()
    {
        return airac;
    }

    public boolean isAiracNull()
    {
        return airacNull;
    }

    /**
     * No range check: any int, including negatives, is stored and marked present.
     */
    public void setAirac(int airac)
    {
        this.airac = airac;
        airacNull = false;
    }

    public String getProductionStartTime()
    {
        return productionStartTime;
    }

    public void setProductionStartTime(String productionStartTime)
    {
        this.productionStartTime = productionStartTime;
    }

    public String getProductionEndTime()
    {
        return productionEndTime;
    }

    public void setProductionEndTime(String productionEndTime)
    {
        this.productionEndTime = productionEndTime;
    }

    public boolean getProductionSuccessful()
    {
        return productionSuccessful;
    }

    public boolean isProductionSuccessfulNull()
    {
        return productionSuccessfulNull;
    }

    public void setProductionSuccessful(boolean productionSuccessful)
    {
        this.productionSuccessful = productionSuccessful;
        productionSuccessfulNull = false;
    }

    public boolean getCrossCheckValid()
    {
        return crossCheckValid;
    }

    public boolean isCrossCheckValidNull()
    {
        return crossCheckValidNull;
    }

    public void setCrossCheckValid(boolean crossCheckValid)
    {
        this.crossCheckValid = crossCheckValid;
        crossCheckValidNull = false;
    }

    public String getPublicationStartTime()
    {
        return publicationStartTime;
    }

    public void setPublicationStartTime(String publicationStartTime)
    {
        this.publicationStartTime = publicationStartTime;
    }

    public String getPublicationEndTime()
    {
        return publicationEndTime;
    }

    public void setPublicationEndTime(String publicationEndTime)
    {
        this.publicationEndTime = publicationEndTime;
    }

    public boolean getPublicationSuccessful()
    {
        return publicationSuccessful;
    }

    public boolean isPublicationSuccessfulNull()
    {
        return publicationSuccessfulNull;
    }

    public void setPublicationSuccessful(boolean publicationSuccessful)
    {
        this.publicationSuccessful = publicationSuccessful;
        publicationSuccessfulNull = false;
    }

    public String getEnvDRId()
    {
        return envDRId;
    }

    /**
     * This replaces the id as given, including with null.
     */
    public void setEnvDRId(String envDRId)
    {
        this.envDRId = envDRId;
    }
}
