package selveria.cfmu.common.iem;

/**
 * Enumerated value, written and read by DatasetValidationErrorMarshaller.
 */
public enum DatasetValidationError
{
}
