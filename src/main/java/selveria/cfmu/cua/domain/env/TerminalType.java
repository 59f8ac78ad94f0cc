package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by TerminalTypeMarshaller.
 */
public enum TerminalType
{
}
