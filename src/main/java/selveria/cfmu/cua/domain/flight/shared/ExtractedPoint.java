/*
 * Combines a ProfilePointData, a PublishedPoint and an array of RelativePoint values. Each is set
 * on its own, so any of them may be null while the others are filled.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by ExtractedPointMarshaller.
 */
public class ExtractedPoint
{
    private ProfilePointData pointProfile;
    private PublishedPoint publishedPoint;
    private RelativePoint[] relativePoints;

    public ProfilePointData getPointProfile()
    {
        return pointProfile;
    }

    public void setPointProfile(ProfilePointData pointProfile)
    {
        this.pointProfile = pointProfile;
    }

    public PublishedPoint getPublishedPoint()
    {
        return publishedPoint;
    }

    public void setPublishedPoint(PublishedPoint publishedPoint)
    {
        this.publishedPoint = publishedPoint;
    }

    public RelativePoint[] getRelativePoints()
    {
        return relativePoints;
    }

    /**
     * Stores the caller's array itself. A null array and an empty array are both kept as given,
     * and a reader sees them as different states.
     */
    public void setRelativePoints(RelativePoint[] relativePoints)
    {
        this.relativePoints = relativePoints;
    }
}
