package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AtfmCommentMarshaller.
 */
public enum AtfmComment
{
}
