package selveria.cfmu.cua.config.editable.common2;

/**
 * Enumerated value, written and read by DateFormatMarshaller.
 */
public enum DateFormat
{
}
