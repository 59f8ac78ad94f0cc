package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by AirepComparisonMarshaller.
 */
public enum AirepComparison
{
}
