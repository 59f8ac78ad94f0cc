package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FlowTypeMarshaller.
 */
public enum FlowType
{
}
