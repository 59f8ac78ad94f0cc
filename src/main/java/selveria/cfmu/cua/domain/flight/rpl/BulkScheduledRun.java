/*
 * Extends BulkRun with an activation time and an operator name, both plain references that stay
 * null until set. The inherited base run id keeps its own null flag.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by BulkScheduledRunMarshaller.
 */
public class BulkScheduledRun extends BulkRun
{
    private DateTime activationTime;
    private String operator;

    public DateTime getActivationTime()
    {
        return activationTime;
    }

    public void setActivationTime(DateTime activationTime)
    {
        this.activationTime = activationTime;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }
}
