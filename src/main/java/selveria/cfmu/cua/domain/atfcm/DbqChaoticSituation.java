/*
 * Describes a swap request on top of Query: a regulation id, a swap kind and two flights, all
 * mutable and unchecked.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqChaoticSituationMarshaller.
 */
public class DbqChaoticSituation extends Query
{
    private String regulationId;
    private SwapKind swapKind;
    /**
     * The two flight fields are independent of each other. Nothing here requires both to be set or
     * requires them to differ.
     */
    private SwapFlight swapFlight1;
    private SwapFlight swapFlight2;

    public String getRegulationId()
    {
        return regulationId;
    }

    public void setRegulationId(String regulationId)
    {
        this.regulationId = regulationId;
    }

    public SwapKind getSwapKind()
    {
        return swapKind;
    }

    public void setSwapKind(SwapKind swapKind)
    {
        this.swapKind = swapKind;
    }

    public SwapFlight getSwapFlight1()
    {
        return swapFlight1;
    }

    public void setSwapFlight1(SwapFlight swapFlight1)
    {
        this.swapFlight1 = swapFlight1;
    }

    public SwapFlight getSwapFlight2()
    {
        return swapFlight2;
    }

    public void setSwapFlight2(SwapFlight swapFlight2)
    {
        this.swapFlight2 = swapFlight2;
    }
}
