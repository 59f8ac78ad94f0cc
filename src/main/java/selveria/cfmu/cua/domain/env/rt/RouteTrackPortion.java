/*
 * Track portion with an extra int virtual length beside the inherited length; its presence flag
 * starts true and setVirtualLength clears it, so 0 from the getter means unset while the flag is
 * true.
 */
package selveria.cfmu.cua.domain.env.rt;

/**
 * Domain value, written and read by RouteTrackPortionMarshaller.
 */
public class RouteTrackPortion extends AbstractTrackPortion
{
    private int virtualLength;
    private boolean virtualLengthNull = true;

    public int getVirtualLength()
    {
        return virtualLength;
    }

    public boolean isVirtualLengthNull()
    {
        return virtualLengthNull;
    }

    public void setVirtualLength(int virtualLength)
    {
        this.virtualLength = virtualLength;
        virtualLengthNull = false;
    }
}
