package selveria.cfmu.airspace.iem;

/**
 * Enumerated value, written and read by RouteHeaderValidationErrorMarshaller.
 */
public enum RouteHeaderValidationError
{
}
