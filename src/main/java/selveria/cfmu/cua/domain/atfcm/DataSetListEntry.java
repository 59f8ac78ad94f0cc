/*
 * Describes one data set list entry: its kind, two yes/no simulation states, a name and
 * description, a Period, a host name with an optional port, a simulation id, a publication
 * DateTime, a vncId and the creator's creatorAnu and user id. All fields are plain references
 * except the port, which is an int paired with portNumberNull. That flag starts true and only
 * setPortNumber clears it, so until then the getter's 0 means unset.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by DataSetListEntryMarshaller.
 */
public class DataSetListEntry
{
    private DataSetListEntryKind kind;
    /**
     * StatusYesNo references; null means the state was not given.
     */
    private StatusYesNo simulationStarted;
    private StatusYesNo externalSimul;
    private String name;
    private String description;
    private Period period;
    /**
     * No check ties the host name to the port, so either can be set without the other.
     */
    private String hostName;
    /**
     * Read isPortNumberNull first, because an unset port and port 0 both return 0 from the getter.
     */
    private int portNumber;
    private boolean portNumberNull = true;
    private String simulationId;
    private DateTime publicationTime;
    private String vncId;
    private String creatorAnu;
    private String creatorUserId;

    public DataSetListEntryKind getKind()
    {
        return kind;
    }

    public void setKind(DataSetListEntryKind kind)
    {
        this.kind = kind;
    }

    public StatusYesNo getSimulationStarted()
    {
        return simulationStarted;
    }

    public void setSimulationStarted(StatusYesNo simulationStarted)
    {
        this.simulationStarted = simulationStarted;
    }

    public StatusYesNo getExternalSimul()
    {
        return externalSimul;
    }

    public void setExternalSimul(StatusYesNo externalSimul)
    {
        this.externalSimul = externalSimul;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public String getHostName()
    {
        return hostName;
    }

    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public int getPortNumber()
    {
        return portNumber;
    }

    public boolean isPortNumberNull()
    {
        return portNumberNull;
    }

    /**
     * Any int is accepted, including negatives or values above 65535; no range is enforced here.
     */
    public void setPortNumber(int portNumber)
    {
        this.portNumber = portNumber;
        portNumberNull = false;
    }

    public String getSimulationId()
    {
        return simulationId;
    }

    public void setSimulationId(String simulationId)
    {
        this.simulationId = simulationId;
    }

    public DateTime getPublicationTime()
    {
        return publicationTime;
    }

    public void setPublicationTime(DateTime publicationTime)
    {
        this.publicationTime = publicationTime;
    }

    public String getVncId()
    {
        return vncId;
    }

    public void setVncId(String vncId)
    {
        this.vncId = vncId;
    }

    public String getCreatorAnu()
    {
        return creatorAnu;
    }

    public void setCreatorAnu(String creatorAnu)
    {
        this.creatorAnu = creatorAnu;
    }

    public String getCreatorUserId()
    {
        return creatorUserId;
    }

    public void setCreatorUserId(String creatorUserId)
    {
        this.creatorUserId = creatorUserId;
    }
}
