package selveria.cfmu.adr.iem.castar;

/**
 * Enumerated value, written and read by ReportTypeMarshaller.
 */
public enum ReportType
{
}
