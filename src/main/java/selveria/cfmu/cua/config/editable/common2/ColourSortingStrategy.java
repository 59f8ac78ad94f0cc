package selveria.cfmu.cua.config.editable.common2;

/**
 * Enumerated value, written and read by ColourSortingStrategyMarshaller.
 */
public enum ColourSortingStrategy
{
}
