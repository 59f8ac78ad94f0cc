/*
 * Groups three independent BooleanUpdate wrappers, general, target take-off and target time over,
 * into one update. A field is null when its part is absent, and a present wrapper still has its
 * own value-null flag, so each part can be missing at two levels.
 */
package selveria.cfmu.cua.domain.env.update;

/**
 * Domain value, written and read by ApiOriginatorUpdateMarshaller.
 */
public class ApiOriginatorUpdate
{
    private BooleanUpdate general;
    private BooleanUpdate targetTakeOff;
    private BooleanUpdate targetTimeOver;

    public BooleanUpdate getGeneral()
    {
        return general;
    }

    public void setGeneral(BooleanUpdate general)
    {
        this.general = general;
    }

    public BooleanUpdate getTargetTakeOff()
    {
        return targetTakeOff;
    }

    public void setTargetTakeOff(BooleanUpdate targetTakeOff)
    {
        this.targetTakeOff = targetTakeOff;
    }

    public BooleanUpdate getTargetTimeOver()
    {
        return targetTimeOver;
    }

    public void setTargetTimeOver(BooleanUpdate targetTimeOver)
    {
        this.targetTimeOver = targetTimeOver;
    }
}
