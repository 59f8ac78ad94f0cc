package selveria.cfmu.admin.iem.supervision;

/**
 * Enumerated value, written and read by ClientIdMarshaller.
 */
public enum ClientId
{
}
