package selveria.cfmu.cua.domain.env.process;

/**
 * Enumerated value, written and read by DMRStatusMarshaller.
 */
public enum DMRStatus
{
}
