/*
 * Holds an optional float degrees value; degreesNull stays true until setDegrees runs, and no
 * range is enforced on the stored number.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by BearingMarshaller.
 */
public class Bearing
{
    private float degrees;
    private boolean degreesNull = true;

    public float getDegrees()
    {
        return degrees;
    }

    public boolean isDegreesNull()
    {
        return degreesNull;
    }

    public void setDegrees(float degrees)
    {
        this.degrees = degrees;
        degreesNull = false;
    }
}
