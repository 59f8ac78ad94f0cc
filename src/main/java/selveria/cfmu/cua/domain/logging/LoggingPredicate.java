/*
 * Pairs a name with a value typed by the abstract LoggingPredicateValue base, so boolean, int,
 * real, string, enum, date-time or raw predicate values can be stored.
 */
package selveria.cfmu.cua.domain.logging;

/**
 * Domain value, written and read by LoggingPredicateMarshaller.
 */
public class LoggingPredicate
{
    private String name;
    private LoggingPredicateValue value;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public LoggingPredicateValue getValue()
    {
        return value;
    }

    public void setValue(LoggingPredicateValue value)
    {
        this.value = value;
    }
}
