/*
 * Holds one regulation record as a set of independent properties: identifiers, start and end
 * DateTimes, enum flags, descriptions, sub-period arrays and linked regulation ids. Object-typed
 * fields use null for absent. The two int fields, windowWidth and sliceWidth, each pair the
 * primitive with a boolean marker so that an unset width can be told apart from a width of zero.
 * No accessor checks or relates values; for example, regulationStart may be later than
 * regulationEnd without complaint.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by AdpDispReplyMarshaller.
 */
public class AdpDispReply
{
    private DateTime lastModified;
    private RgUId rgUId;
    private String regulationId;
    private String trafficVolumeId;
    private DateTime regulationStart;
    private DateTime regulationEnd;
    private FlightConfirmationFlag flightConfirmationFlag;
    private StatusYesNo exemptionFromOthers;
    private StatusYesNo autoLink;
    /**
     * windowWidth is only meaningful when windowWidthNull is false; until then it holds Java's
     * default of 0.
     */
    private int windowWidth;
    /**
     * Starts true so that a new object reports the width as absent. Only setWindowWidth clears it
     * and no method sets it back, so once written the width cannot return to the unset state.
     */
    private boolean windowWidthNull = true;
    /**
     * Same pattern as windowWidth: read sliceWidth only after checking isSliceWidthNull.
     */
    private int sliceWidth;
    private boolean sliceWidthNull = true;
    private RegulationActivity regulationActivity;
    private String regulationDescription;
    private RegulationReason regulationReason;
    private String trafficVolumeDescription;
    private String trafficVolumeSetId;
    private AmeSubPeriod[] subPeriods;
    private AmeSupplSubPeriod[] supplSubPeriods;
    private String[] linkedRegulations;
    private RegulationDNPIndicators dnpIndicators;

    public DateTime getLastModified()
    {
        return lastModified;
    }

    public void setLastModified(DateTime lastModified)
    {
        this.lastModified = lastModified;
    }

    public RgUId getRgUId()
    {
        return rgUId;
    }

    public void setRgUId(RgUId rgUId)
    {
        this.rgUId = rgUId;
    }

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public String getTrafficVolumeId()
    {
        return trafficVolumeId;
    }

    public void setTrafficVolumeId(String trafficVolumeId)
    {
        this.trafficVolumeId = trafficVolumeId;
    }

    public DateTime getRegulationStart()
    {
        return regulationStart;
    }

    public void setRegulationStart(DateTime regulationStart)
    {
        this.regulationStart = regulationStart;
    }

    public DateTime getRegulationEnd()
    {
        return regulationEnd;
    }

    public void setRegulationEnd(DateTime regulationEnd)
    {
        this.regulationEnd = regulationEnd;
    }

    public FlightConfirmationFlag getFlightConfirmationFlag()
    {
        return flightConfirmationFlag;
    }

    public void setFlightConfirmationFlag(FlightConfirmationFlag flightConfirmationFlag)
    {
        this.flightConfirmationFlag = flightConfirmationFlag;
    }

    public StatusYesNo getExemptionFromOthers()
    {
        return exemptionFromOthers;
    }

    public void setExemptionFromOthers(StatusYesNo exemptionFromOthers)
    {
        this.exemptionFromOthers = exemptionFromOthers;
    }

    public StatusYesNo getAutoLink()
    {
        return autoLink;
    }

    public void setAutoLink(StatusYesNo autoLink)
    {
        this.autoLink = autoLink;
    }

    public int getWindowWidth()
    {
        return windowWidth;
    }

    /**
     * Callers should test this before getWindowWidth. On a fresh object getWindowWidth() gives 0
     * and this returns true; after setWindowWidth(0) the getter still gives 0 but this returns
     * false.
     */
    public boolean isWindowWidthNull()
    {
        return windowWidthNull;
    }

    public void setWindowWidth(int windowWidth)
    {
        this.windowWidth = windowWidth;
        // Clearing the marker here is what turns an explicit zero into a present value; any int,
        // negative included, is accepted.
        windowWidthNull = false;
    }

    public int getSliceWidth()
    {
        return sliceWidth;
    }

    public boolean isSliceWidthNull()
    {
        return sliceWidthNull;
    }

    public void setSliceWidth(int sliceWidth)
    {
        this.sliceWidth = sliceWidth;
        // As with windowWidth, setting any value, even 0, marks sliceWidth present for the life of
        // the object.
        sliceWidthNull = false;
    }

    public RegulationActivity getRegulationActivity()
    {
        return regulationActivity;
    }

    public void setRegulationActivity(RegulationActivity regulationActivity)
    {
        this.regulationActivity = regulationActivity;
    }

    public String getRegulationDescription()
    {
        return regulationDescription;
    }

    public void setRegulationDescription(String regulationDescription)
    {
        this.regulationDescription = regulationDescription;
    }

    public RegulationReason getRegulationReason()
    {
        return regulationReason;
    }

    public void setRegulationReason(RegulationReason regulationReason)
    {
        this.regulationReason = regulationReason;
    }

    public String getTrafficVolumeDescription()
    {
        return trafficVolumeDescription;
    }

    public void setTrafficVolumeDescription(String trafficVolumeDescription)
    {
        this.trafficVolumeDescription = trafficVolumeDescription;
    }

    public String getTrafficVolumeSetId()
    {
        return trafficVolumeSetId;
    }

    public void setTrafficVolumeSetId(String trafficVolumeSetId)
    {
        this.trafficVolumeSetId = trafficVolumeSetId;
    }

    public AmeSubPeriod[] getSubPeriods()
    {
        return subPeriods;
    }

    /**
     * Arrays are kept by reference, not copied, so changes the caller makes to the array
     * afterwards are visible through getSubPeriods; the same holds for supplSubPeriods and
     * linkedRegulations.
     */
    public void setSubPeriods(AmeSubPeriod[] subPeriods)
    {
        this.subPeriods = subPeriods;
    }

    public AmeSupplSubPeriod[] getSupplSubPeriods()
    {
        return supplSubPeriods;
    }

    public void setSupplSubPeriods(AmeSupplSubPeriod[] supplSubPeriods)
    {
        this.supplSubPeriods = supplSubPeriods;
    }

    public String[] getLinkedRegulations()
    {
        return linkedRegulations;
    }

    /**
     * A null array and an empty array are both stored as given, so readers must handle both.
     */
    public void setLinkedRegulations(String[] linkedRegulations)
    {
        this.linkedRegulations = linkedRegulations;
    }

    public RegulationDNPIndicators getDnpIndicators()
    {
        return dnpIndicators;
    }

    public void setDnpIndicators(RegulationDNPIndicators dnpIndicators)
    {
        this.dnpIndicators = dnpIndicators;
    }
}
