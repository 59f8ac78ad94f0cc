package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RepositoryIdMarshaller.
 */
public enum RepositoryId
{
}
