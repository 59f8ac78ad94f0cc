package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by LevelConstraintKindMarshaller.
 */
public enum LevelConstraintKind
{
}
