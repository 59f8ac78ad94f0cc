package selveria.cfmu.cua.domain.env.process;

/**
 * Enumerated value, written and read by ErsTypeMarshaller.
 */
public enum ErsType
{
}
