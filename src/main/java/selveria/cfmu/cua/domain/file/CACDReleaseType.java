package selveria.cfmu.cua.domain.file;

/**
 * Enumerated value, written and read by CACDReleaseTypeMarshaller.
 */
public enum CACDReleaseType
{
}
