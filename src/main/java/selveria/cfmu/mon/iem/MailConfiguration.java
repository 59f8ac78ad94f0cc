package selveria.cfmu.mon.iem;

/**
 * Domain value, written and read by MailConfigurationMarshaller.
 */
public final class MailConfiguration
{
    private String mailSmtpHost;

    public String getMailSmtpHost()
    {
        return mailSmtpHost;
    }

    public void setMailSmtpHost(String mailSmtpHost)
    {
        this.mailSmtpHost = mailSmtpHost;
    }
}
