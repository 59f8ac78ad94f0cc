/*
 * Groups settings: a ControllerConfiguration for instant email, a MailConfiguration, an execution
 * environment string and an optional notify-internals-only switch. The class is final and has the
 * same five fields and accessors as MONEditableConfiguration, yet neither extends nor implements
 * anything here, so moving values between them means setting each field. The nested configurations
 * are held by reference and start null.
 */
package selveria.cfmu.mon.iem;

/**
 * Domain value, written and read by MONConfigurationMarshaller.
 */
public final class MONConfiguration
{
    private ControllerConfiguration instantEmailConfiguration;
    private MailConfiguration mailConfiguration;
    private String executionEnvironment;
    private boolean notifyInternalsOnly;
    /**
     * Starts true; setNotifyInternalsOnly clears it, and until then getNotifyInternalsOnly returns
     * false, which is not a stored choice of false.
     */
    private boolean notifyInternalsOnlyNull = true;

    public ControllerConfiguration getInstantEmailConfiguration()
    {
        return instantEmailConfiguration;
    }

    public void setInstantEmailConfiguration(ControllerConfiguration instantEmailConfiguration)
    {
        this.instantEmailConfiguration = instantEmailConfiguration;
    }

    public MailConfiguration getMailConfiguration()
    {
        return mailConfiguration;
    }

    public void setMailConfiguration(MailConfiguration mailConfiguration)
    {
        this.mailConfiguration = mailConfiguration;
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
}
