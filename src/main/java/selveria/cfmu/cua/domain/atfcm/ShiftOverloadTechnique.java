package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by ShiftOverloadTechniqueMarshaller.
 */
public enum ShiftOverloadTechnique
{
}
