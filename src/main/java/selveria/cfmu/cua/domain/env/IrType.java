package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by IrTypeMarshaller.
 */
public enum IrType
{
}
