package selveria.cfmu.flight.iem.faas;

/**
 * Enumerated value, written and read by MailTemplateTypeMarshaller.
 */
public enum MailTemplateType
{
}
