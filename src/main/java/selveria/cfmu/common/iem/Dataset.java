/*
 * Abstract base for dataset descriptions: type, name and description, an availability time, a
 * DateTimePeriod, two simulation flags, creator details and a RoutingContext. Reference fields use
 * null to mark absence. The primitive fields availabilityTime, simulationStarted and externalSimul
 * each have a companion flag that is true until the matching setter runs, and no method sets a
 * flag back to true.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DatasetMarshaller.
 */
public abstract class Dataset
{
    private DatasetType type;
    private String name;
    private String description;
    /**
     * Stored as a raw long; no unit conversion or range check happens here.
     */
    private long availabilityTime;
    /**
     * Starts true, so a new Dataset reports no availability time. After setAvailabilityTime(0) the
     * flag is false, and getAvailabilityTime still returns 0.
     */
    private boolean availabilityTimeNull = true;
    private DateTimePeriod period;
    private boolean simulationStarted;
    private boolean simulationStartedNull = true;
    private boolean externalSimul;
    private boolean externalSimulNull = true;
    private String vncId;
    private String creatorAnu;
    private String creatorUserId;
    /**
     * Declared as RoutingContext, so subclasses such as BackendSetRoutingContext or
     * DynamicRoutingContext can be stored here.
     */
    private RoutingContext routingContext;

    public DatasetType getType()
    {
        return type;
    }

    public void setType(DatasetType type)
    {
        this.type = type;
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

    public long getAvailabilityTime()
    {
        return availabilityTime;
    }

    public boolean isAvailabilityTimeNull()
    {
        return availabilityTimeNull;
    }

    public void setAvailabilityTime(long availabilityTime)
    {
        this.availabilityTime = availabilityTime;
        availabilityTimeNull = false;
    }

    public DateTimePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(DateTimePeriod period)
    {
        this.period = period;
    }

    /**
     * Returns false both when the value was set to false and when it was never set, so check
     * isSimulationStartedNull first. getExternalSimul behaves the same way.
     */
    public boolean getSimulationStarted()
    {
        return simulationStarted;
    }

    public boolean isSimulationStartedNull()
    {
        return simulationStartedNull;
    }

    public void setSimulationStarted(boolean simulationStarted)
    {
        this.simulationStarted = simulationStarted;
        simulationStartedNull = false;
    }

    public boolean getExternalSimul()
    {
        return externalSimul;
    }

    public boolean isExternalSimulNull()
    {
        return externalSimulNull;
    }

    public void setExternalSimul(boolean externalSimul)
    {
        this.externalSimul = externalSimul;
        externalSimulNull = false;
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

    public RoutingContext getRoutingContext()
    {
        return routingContext;
    }

    public void setRoutingContext(RoutingContext routingContext)
    {
        this.routingContext = routingContext;
    }
}
