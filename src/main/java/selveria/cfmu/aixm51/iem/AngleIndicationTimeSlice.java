/*
 * Holds an optional integer angle with its bearing-type code, plus references to a fix and a
 * navaid point.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AngleIndicationTimeSliceMarshaller.
 */
public final class AngleIndicationTimeSlice extends FeatureTimeSlice
{
    private int angle;
    /**
     * Stays true until setAngle runs. An unset angle reads as 0, which getAngle cannot tell apart
     * from a real 0 bearing, so check this flag first.
     */
    private boolean angleNull = true;
    private CodeBearingType angleType;
    private String fix;
    private String navaidPoint;

    public int getAngle()
    {
        return angle;
    }

    public boolean isAngleNull()
    {
        return angleNull;
    }

    public void setAngle(int angle)
    {
        this.angle = angle;
        angleNull = false;
    }

    public CodeBearingType getAngleType()
    {
        return angleType;
    }

    public void setAngleType(CodeBearingType angleType)
    {
        this.angleType = angleType;
    }

    public String getFix()
    {
        return fix;
    }

    public void setFix(String fix)
    {
        this.fix = fix;
    }

    public String getNavaidPoint()
    {
        return navaidPoint;
    }

    public void setNavaidPoint(String navaidPoint)
    {
        this.navaidPoint = navaidPoint;
    }
}
