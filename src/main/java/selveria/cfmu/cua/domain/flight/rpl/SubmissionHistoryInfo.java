/*
 * Records a SubmissionStatus, a creation time, an operator string, two int counts and a detail
 * string. The counts nbRpls and nbErrors are primitives, so each carries a flag that starts true
 * and is cleared only by its setter, letting a reader tell an unset count from a real 0.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by SubmissionHistoryInfoMarshaller.
 */
public class SubmissionHistoryInfo
{
    private SubmissionStatus status;
    private DateTime creationTime;
    private String operator;
    private int nbRpls;
    /**
     * Never reset to true after setNbRpls; a freshly built entry reports getNbRpls() as 0 and
     * isNbRplsNull() as true.
     */
    private boolean nbRplsNull = true;
    private int nbErrors;
    /**
     * The same rule applies to nbErrors. No check ties it to nbRpls, so it is stored whatever its
     * relation to that count.
     */
    private boolean nbErrorsNull = true;
    private String detail;

    public SubmissionStatus getStatus()
    {
        return status;
    }

    public void setStatus(SubmissionStatus status)
    {
        this.status = status;
    }

    public DateTime getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(DateTime creationTime)
    {
        this.creationTime = creationTime;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public int getNbRpls()
    {
        return nbRpls;
    }

    public boolean isNbRplsNull()
    {
        return nbRplsNull;
    }

    public void setNbRpls(int nbRpls)
    {
        this.nbRpls = nbRpls;
        nbRplsNull = false;
    }

    public int getNbErrors()
    {
        return nbErrors;
    }

    public boolean isNbErrorsNull()
    {
        return nbErrorsNull;
    }

    public void setNbErrors(int nbErrors)
    {
        this.nbErrors = nbErrors;
        nbErrorsNull = false;
    }

    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }
}
