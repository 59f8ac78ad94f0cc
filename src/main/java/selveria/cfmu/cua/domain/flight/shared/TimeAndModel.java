/*
 * Pairs a TrafficType with a DateTime. Both start null and are replaced by their setters, with no
 * check that both are present.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by TimeAndModelMarshaller.
 */
public class TimeAndModel
{
    private TrafficType model;
    private DateTime time;

    public TrafficType getModel()
    {
        return model;
    }

    public void setModel(TrafficType model)
    {
        this.model = model;
    }

    public DateTime getTime()
    {
        return time;
    }

    public void setTime(DateTime time)
    {
        this.time = time;
    }
}
