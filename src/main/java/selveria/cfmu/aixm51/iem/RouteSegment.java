package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by RouteSegmentMarshaller.
 */
public final class RouteSegment extends Feature
{

}
