/*
 * Breaks one traffic rate into seven ShortFlightRate references: pfd, rpl and ifpl, plus
 * suspended, ATC-activated and two tact-activated rates that split on Fsa. All fields start null
 * and are set independently.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by TrafficTypeDetailedMarshaller.
 */
public class TrafficTypeDetailed
{
    /**
     * The first three fields are named after flight data kinds, and each holds its own
     * ShortFlightRate.
     */
    private ShortFlightRate pfd;
    private ShortFlightRate rpl;
    private ShortFlightRate ifpl;
    /**
     * This field and the three after it name their rate explicitly. Each is a separate nullable
     * reference, and none is computed from the others.
     */
    private ShortFlightRate suspendedFlightRate;
    private ShortFlightRate atcActivatedFlightRate;
    /**
     * Paired with tactActivatedWithoutFsaFlightRat. The two are set separately, and nothing
     * derives either from the other or checks their sum.
     */
    private ShortFlightRate tactActivatedWithFsaFlightRate;
    private ShortFlightRate tactActivatedWithoutFsaFlightRat;

    public ShortFlightRate getPfd()
    {
        return pfd;
    }

    public void setPfd(ShortFlightRate pfd)
    {
        this.pfd = pfd;
    }

    public ShortFlightRate getRpl()
    {
        return rpl;
    }

    public void setRpl(ShortFlightRate rpl)
    {
        this.rpl = rpl;
    }

    public ShortFlightRate getIfpl()
    {
        return ifpl;
    }

    public void setIfpl(ShortFlightRate ifpl)
    {
        this.ifpl = ifpl;
    }

    public ShortFlightRate getSuspendedFlightRate()
    {
        return suspendedFlightRate;
    }

    public void setSuspendedFlightRate(ShortFlightRate suspendedFlightRate)
    {
        this.suspendedFlightRate = suspendedFlightRate;
    }

    public ShortFlightRate getAtcActivatedFlightRate()
    {
        return atcActivatedFlightRate;
    }

    public void setAtcActivatedFlightRate(ShortFlightRate atcActivatedFlightRate)
    {
        this.atcActivatedFlightRate = atcActivatedFlightRate;
    }

    public ShortFlightRate getTactActivatedWithFsaFlightRate()
    {
        return tactActivatedWithFsaFlightRate;
    }

    public void setTactActivatedWithFsaFlightRate(ShortFlightRate tactActivatedWithFsaFlightRate)
    {
        this.tactActivatedWithFsaFlightRate = tactActivatedWithFsaFlightRate;
    }

    /**
     * Read and written under this exact name. Any marshalling code that refers to the property by
     * name must use the same spelling.
     */
    public ShortFlightRate getTactActivatedWithoutFsaFlightRat()
    {
        return tactActivatedWithoutFsaFlightRat;
    }

    public void setTactActivatedWithoutFsaFlightRat(ShortFlightRate tactActivatedWithoutFsaFlightRat)
    {
        this.tactActivatedWithoutFsaFlightRat = tactActivatedWithoutFsaFlightRat;
    }
}
