/*
 * Mirrors DRONConfiguration field for field: the same three sub-configurations, country mapping
 * list, XSD path, execution environment string and two flagged primitives, with identically named
 * accessors. No conversion to or from DRONConfiguration is defined here. A copy between the two
 * that ignores the Null flags would call each primitive setter and so turn an unset value into an
 * explicit 0 or false on the target.
 */
package selveria.cfmu.dron.iem;

import java.util.List;

/**
 * Domain value, written and read by DRONEditableConfigurationMarshaller.
 */
public final class DRONEditableConfiguration
{
    private NotifierConfiguration notifierConfiguration;
    /**
     * The sub-configuration objects are held by reference, so one instance set on both this class
     * and a DRONConfiguration is shared, and a change to it shows through both.
     */
    private EventImporterConfiguration eventImporterConfiguration;
    private IndexBuilderConfiguration indexBuilderConfiguration;
    private List<CountryNameAndISO3> countryMapping;
    private String xsdPath;
    private String executionEnvironment;
    private boolean notifyInternalsOnly;
    /**
     * Starts true; setNotifyInternalsOnly clears it and nothing here restores it.
     */
    private boolean notifyInternalsOnlyNull = true;
    private int maxNumberResourcesPerEvent;
    /**
     * While true, getMaxNumberResourcesPerEvent returns 0, which is not a value that was set.
     */
    private boolean maxNumberResourcesPerEventNull = true;

    public NotifierConfiguration getNotifierConfiguration()
    {
        return notifierConfiguration;
    }

    public void setNotifierConfiguration(NotifierConfiguration notifierConfiguration)
    {
        this.notifierConfiguration = notifierConfiguration;
    }

    public EventImporterConfiguration getEventImporterConfiguration()
    {
        return eventImporterConfiguration;
    }

    public void setEventImporterConfiguration(EventImporterConfiguration eventImporterConfiguration)
    {
        this.eventImporterConfiguration = eventImporterConfiguration;
    }

    public IndexBuilderConfiguration getIndexBuilderConfiguration()
    {
        return indexBuilderConfiguration;
    }

    public void setIndexBuilderConfiguration(IndexBuilderConfiguration indexBuilderConfiguration)
    {
        this.indexBuilderConfiguration = indexBuilderConfiguration;
    }

    public List<CountryNameAndISO3> getCountryMapping()
    {
        return countryMapping;
    }

    public void setCountryMapping(List<CountryNameAndISO3> countryMapping)
    {
        this.countryMapping = countryMapping;
    }

    public String getXsdPath()
    {
        return xsdPath;
    }

    public void setXsdPath(String xsdPath)
    {
        this.xsdPath = xsdPath;
    }

    public String getExecutionEnvironment()
    {
        return executionEnvironment;
    }

    public void setExecutionEnvironment(String executionEnvironment)
    {
        this.executionEnvironment = executionEnvironment;
    }

    public boolean getNotifyInternalsOnly()
    {
        return notifyInternalsOnly;
    }

    public boolean isNotifyInternalsOnlyNull()
    {
        return notifyInternalsOnlyNull;
    }

    public void setNotifyInternalsOnly(boolean notifyInternalsOnly)
    {
        this.notifyInternalsOnly = notifyInternalsOnly;
        notifyInternalsOnlyNull = false;
    }

    public int getMaxNumberResourcesPerEvent()
    {
        return maxNumberResourcesPerEvent;
    }

    public boolean isMaxNumberResourcesPerEventNull()
    {
        return maxNumberResourcesPerEventNull;
    }

    public void setMaxNumberResourcesPerEvent(int maxNumberResourcesPerEvent)
    {
        this.maxNumberResourcesPerEvent = maxNumberResourcesPerEvent;
        maxNumberResourcesPerEventNull = false;
    }
}
