package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ExportFormatMarshaller.
 */
public enum ExportFormat
{
}
