/*
 * Holds three values: an acronym string, an e-mail address string and a set of
 * ExternalSubscriptionChannel values. Nothing is validated. Each setter stores the given
 * reference, null included, and because the field is a Set it holds each channel at most once.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;

/**
 * Domain value, written and read by ExternalUserConfigMarshaller.
 */
public final class ExternalUserConfig
{
    private String acronym;
    private String userEMailAddress;
    private Set<ExternalSubscriptionChannel> externalSubscriptionChannel;

    public String getAcronym()
    {
        return acronym;
    }

    public void setAcronym(String acronym)
    {
        this.acronym = acronym;
    }

    public String getUserEMailAddress()
    {
        return userEMailAddress;
    }

    public void setUserEMailAddress(String userEMailAddress)
    {
        this.userEMailAddress = userEMailAddress;
    }

    public Set<ExternalSubscriptionChannel> getExternalSubscriptionChannel()
    {
        return externalSubscriptionChannel;
    }

    public void setExternalSubscriptionChannel(Set<ExternalSubscriptionChannel> externalSubscriptionChannel)
    {
        this.externalSubscriptionChannel = externalSubscriptionChannel;
    }
}
