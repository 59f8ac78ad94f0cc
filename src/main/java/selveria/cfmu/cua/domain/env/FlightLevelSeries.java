package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FlightLevelSeriesMarshaller.
 */
public enum FlightLevelSeries
{
}
