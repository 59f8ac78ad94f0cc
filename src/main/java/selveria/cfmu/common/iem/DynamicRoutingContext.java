/*
 * Routing context holding an ATFCMSDynamicBackendGroup and an ApplicationInstanceAddress. Both are
 * plain references that stay null until set, and the getters return the very objects passed to the
 * setters.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by DynamicRoutingContextMarshaller.
 */
public final class DynamicRoutingContext extends RoutingContext
{
    private ATFCMSDynamicBackendGroup atfcmsGroup;
    private ApplicationInstanceAddress address;

    public ATFCMSDynamicBackendGroup getAtfcmsGroup()
    {
        return atfcmsGroup;
    }

    public void setAtfcmsGroup(ATFCMSDynamicBackendGroup atfcmsGroup)
    {
        this.atfcmsGroup = atfcmsGroup;
    }

    public ApplicationInstanceAddress getAddress()
    {
        return address;
    }

    public void setAddress(ApplicationInstanceAddress address)
    {
        this.address = address;
    }
}
