package selveria.cfmu.cua.domain.file;

/**
 * Enumerated value, written and read by CACDAIXMDomainMarshaller.
 */
public enum CACDAIXMDomain
{
}
