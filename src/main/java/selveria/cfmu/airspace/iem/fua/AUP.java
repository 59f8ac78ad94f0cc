package selveria.cfmu.airspace.iem.fua;

import java.util.List;

/**
 * Domain value, written and read by AUPMarshaller.
 */
public class AUP extends AbstractAUP
{
    private List<AUPSegment> segments;

    public List<AUPSegment> getSegments()
    {
        return segments;
    }

    public void setSegments(List<AUPSegment> segments)
    {
        this.segments = segments;
    }
}
