package selveria.cfmu.cua.domain.file;

/**
 * Enumerated value, written and read by AIXMTimeSliceKindMarshaller.
 */
public enum AIXMTimeSliceKind
{
}
