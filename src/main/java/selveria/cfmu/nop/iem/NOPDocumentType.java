package selveria.cfmu.nop.iem;

/**
 * Enumerated value, written and read by NOPDocumentTypeMarshaller.
 */
public enum NOPDocumentType
{
}
