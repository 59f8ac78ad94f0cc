/*
 * Gathers alerting settings: a list of faas Country entries, a minimum update delay, and three
 * MailTemplate values for new, update and cancel messages. The delay is the only primitive and
 * carries a flag that setMinimumUpdateDelay clears, so an unset delay reads as 0. The list and the
 * templates are kept by reference and are null until set. The three template fields are
 * independent and may hold the same instance.
 */
package selveria.cfmu.flight.iem.acc3;

import java.util.List;
import selveria.cfmu.flight.iem.faas.Country;
import selveria.cfmu.flight.iem.faas.MailTemplate;

/**
 * Domain value, written and read by AlertingParametersMarshaller.
 */
public class AlertingParameters
{
    private List<Country> allCountries;
    private long minimumUpdateDelay;
    private boolean minimumUpdateDelayNull = true;
    private MailTemplate newMailTemplate;
    private MailTemplate updateMailTemplate;
    private MailTemplate cancelMailTemplate;

    public List<Country> getAllCountries()
    {
        return allCountries;
    }

    /**
     * Stores the given list itself, so items the caller adds later appear through getAllCountries.
     */
    public void setAllCountries(List<Country> allCountries)
    {
        this.allCountries = allCountries;
    }

    public long getMinimumUpdateDelay()
    {
        return minimumUpdateDelay;
    }

    public boolean isMinimumUpdateDelayNull()
    {
        return minimumUpdateDelayNull;
    }

    public void setMinimumUpdateDelay(long minimumUpdateDelay)
    {
        this.minimumUpdateDelay = minimumUpdateDelay;
        minimumUpdateDelayNull = false;
    }

    public MailTemplate getNewMailTemplate()
    {
        return newMailTemplate;
    }

    public void setNewMailTemplate(MailTemplate newMailTemplate)
    {
        this.newMailTemplate = newMailTemplate;
    }

    public MailTemplate getUpdateMailTemplate()
    {
        return updateMailTemplate;
    }

    public void setUpdateMailTemplate(MailTemplate updateMailTemplate)
    {
        this.updateMailTemplate = updateMailTemplate;
    }

    public MailTemplate getCancelMailTemplate()
    {
        return cancelMailTemplate;
    }

    public void setCancelMailTemplate(MailTemplate cancelMailTemplate)
    {
        this.cancelMailTemplate = cancelMailTemplate;
    }
}
