/*
 * Gives a detailed view of a flight as an MCDMElement: adep, ades, aircraftId, optional iobt and
 * tactId, lists of etots, ctots and atots, fields15 strings, and hotspot and measure info split
 * into proposal and regular lists. It repeats the identifying fields of MCDMFlight but extends
 * MCDMElement directly, so it is not an MCDMFlight and cannot be used where one is expected.
 */
package selveria.cfmu.mcdm.iem;

import java.util.Date;
import java.util.List;

/**
 * Domain value, written and read by MCDMFlightDetailsMarshaller.
 */
public class MCDMFlightDetails extends MCDMElement
{
    private String adep;
    private String ades;
    private String aircraftId;
    private long iobt;
    /**
     * getIobt returns 0 while this is true, the same as a set value of 0.
     */
    private boolean iobtNull = true;
    private int tactId;
    private boolean tactIdNull = true;
    /**
     * These times are java.util.Date objects while iobt is a long; Date is mutable and the list is
     * kept by reference, so changing a Date held in the list changes this object.
     */
    private List<Date> etots;
    private List<Date> ctots;
    private List<Date> atots;
    private List<String> fields15;
    /**
     * Proposal and regular hotspots are kept in separate lists of MCDMHotspotInfo; nothing here
     * checks that an entry appears in only one of them.
     */
    private List<MCDMHotspotInfo> hotspotsProposal;
    private List<MCDMHotspotInfo> hotspotsRegular;
    /**
     * Measures use the lighter MCDMMeasureInfo type rather than MCDMMeasure, split into proposal
     * and regular lists the same way as the hotspots.
     */
    private List<MCDMMeasureInfo> measuresProposal;
    private List<MCDMMeasureInfo> measuresRegular;

    public String getAdep()
    {
        return adep;
    }

    public void setAdep(String adep)
    {
        this.adep = adep;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public String getAircraftId()
    {
        return aircraftId;
    }

    public void setAircraftId(String aircraftId)
    {
        this.aircraftId = aircraftId;
    }

    public long getIobt()
    {
        return iobt;
    }

    public boolean isIobtNull()
    {
        return iobtNull;
    }

    public void setIobt(long iobt)
    {
        this.iobt = iobt;
        iobtNull = false;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        tactIdNull = false;
    }

    public List<Date> getEtots()
    {
        return etots;
    }

    public void setEtots(List<Date> etots)
    {
        this.etots = etots;
    }

    public List<Date> getCtots()
    {
        return ctots;
    }

    public void setCtots(List<Date> ctots)
    {
        this.ctots = ctots;
    }

    public List<Date> getAtots()
    {
        return atots;
    }

    public void setAtots(List<Date> atots)
    {
        this.atots = atots;
    }

    public List<String> getFields15()
    {
        return fields15;
    }

    public void setFields15(List<String> fields15)
    {
        this.fields15 = fields15;
    }

    public List<MCDMHotspotInfo> getHotspotsProposal()
    {
        return hotspotsProposal;
    }

    public void setHotspotsProposal(List<MCDMHotspotInfo> hotspotsProposal)
    {
        this.hotspotsProposal = hotspotsProposal;
    }

    public List<MCDMHotspotInfo> getHotspotsRegular()
    {
        return hotspotsRegular;
    }

    public void setHotspotsRegular(List<MCDMHotspotInfo> hotspotsRegular)
    {
        this.hotspotsRegular = hotspotsRegular;
    }

    public List<MCDMMeasureInfo> getMeasuresProposal()
    {
        return measuresProposal;
    }

    public void setMeasuresProposal(List<MCDMMeasureInfo> measuresProposal)
    {
        this.measuresProposal = measuresProposal;
    }

    public List<MCDMMeasureInfo> getMeasuresRegular()
    {
        return measuresRegular;
    }

    public void setMeasuresRegular(List<MCDMMeasureInfo> measuresRegular)
    {
        this.measuresRegular = measuresRegular;
    }
}
