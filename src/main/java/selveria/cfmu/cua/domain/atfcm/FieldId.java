package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by FieldIdMarshaller.
 */
public enum FieldId
{
}
