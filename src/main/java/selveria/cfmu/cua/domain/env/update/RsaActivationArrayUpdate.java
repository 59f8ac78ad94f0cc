/*
 * Wraps an array of RsaActivation entries for an update; the array is held by reference and may be
 * null.
 */
package selveria.cfmu.cua.domain.env.update;

import selveria.cfmu.cua.domain.env.as.RsaActivation;

/**
 * Domain value, written and read by RsaActivationArrayUpdateMarshaller.
 */
public class RsaActivationArrayUpdate
{
    private RsaActivation[] value;

    public RsaActivation[] getValue()
    {
        return value;
    }

    public void setValue(RsaActivation[] value)
    {
        this.value = value;
    }
}
