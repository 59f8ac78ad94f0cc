package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by TerminalLocationElementTypeMarshaller.
 */
public enum TerminalLocationElementType
{
}
