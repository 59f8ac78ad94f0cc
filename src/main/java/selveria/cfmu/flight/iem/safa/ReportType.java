package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by ReportTypeMarshaller.
 */
public enum ReportType
{
}
