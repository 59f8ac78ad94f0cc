package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ExportDDR2StatusMarshaller.
 */
public enum ExportDDR2Status
{
}
