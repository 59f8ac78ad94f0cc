package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by MessageTemplateTypeMarshaller.
 */
public enum MessageTemplateType
{
}
