package selveria.cfmu.cua.config.editable.common2;

/**
 * Enumerated value, written and read by SortingDirectionMarshaller.
 */
public enum SortingDirection
{
}
