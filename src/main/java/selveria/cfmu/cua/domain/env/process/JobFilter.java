package selveria.cfmu.cua.domain.env.process;

/**
 * Domain value, written and read by JobFilterMarshaller.
 */
public class JobFilter
{
    private JobType filter;

    public JobType getFilter()
    {
        return filter;
    }

    public void setFilter(JobType filter)
    {
        this.filter = filter;
    }
}
