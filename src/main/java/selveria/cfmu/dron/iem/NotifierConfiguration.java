/*
 * Holds an SMTP host name, an int period with its presence flag, and a notification time kept as a
 * string.
 */
package selveria.cfmu.dron.iem;

/**
 * Domain value, written and read by NotifierConfigurationMarshaller.
 */
public final class NotifierConfiguration
{
    private String mailSmtpHost;
    private int period;
    /**
     * Cleared by setPeriod; until then getPeriod returns 0.
     */
    private boolean periodNull = true;
    /**
     * Stored as given; no time format is parsed or enforced here.
     */
    private String notificationTime;

    public String getMailSmtpHost()
    {
        return mailSmtpHost;
    }

    public void setMailSmtpHost(String mailSmtpHost)
    {
        this.mailSmtpHost = mailSmtpHost;
    }

    public int getPeriod()
    {
        return period;
    }

    public boolean isPeriodNull()
    {
        return periodNull;
    }

    public void setPeriod(int period)
    {
        this.period = period;
        periodNull = false;
    }

    public String getNotificationTime()
    {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime)
    {
        this.notificationTime = notificationTime;
    }
}
