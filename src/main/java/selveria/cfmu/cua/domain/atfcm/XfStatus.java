/*
 * Groups four status values: excludedFromRegonThisTv and hasBeenExcluded as StatusYesNo,
 * nrOfRegulationsExcludedFrom as DigitOrStar, and famStatus as FamStatus. None is a primitive, so
 * an unset field is plain null and no companion flag is needed. Setters store values as given and
 * do not check the fields against one another.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by XfStatusMarshaller.
 */
public class XfStatus
{
    private StatusYesNo excludedFromRegonThisTv;
    private DigitOrStar nrOfRegulationsExcludedFrom;
    private FamStatus famStatus;
    /**
     * hasBeenExcluded is set separately from excludedFromRegonThisTv, so the two can disagree
     * unless the caller keeps them in step.
     */
    private StatusYesNo hasBeenExcluded;

    public StatusYesNo getExcludedFromRegonThisTv()
    {
        return excludedFromRegonThisTv;
    }

    public void setExcludedFromRegonThisTv(StatusYesNo excludedFromRegonThisTv)
    {
        this.excludedFromRegonThisTv = excludedFromRegonThisTv;
    }

    public DigitOrStar getNrOfRegulationsExcludedFrom()
    {
        return nrOfRegulationsExcludedFrom;
    }

    public void setNrOfRegulationsExcludedFrom(DigitOrStar nrOfRegulationsExcludedFrom)
    {
        this.nrOfRegulationsExcludedFrom = nrOfRegulationsExcludedFrom;
    }

    public FamStatus getFamStatus()
    {
        return famStatus;
    }

    public void setFamStatus(FamStatus famStatus)
    {
        this.famStatus = famStatus;
    }

    public StatusYesNo getHasBeenExcluded()
    {
        return hasBeenExcluded;
    }

    public void setHasBeenExcluded(StatusYesNo hasBeenExcluded)
    {
        this.hasBeenExcluded = hasBeenExcluded;
    }
}
