package selveria.cfmu.nop.iem.event;

/**
 * Enumerated value, written and read by ImportFormatMarshaller.
 */
public enum ImportFormat
{
}
