package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value.
 */
public enum RunwayDefaultIndicator
{
}
