/*
 * Ties a Period to an array of AmeAllowance entries. The array is held by reference as passed, and
 * neither the period nor the array is checked for null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by AmeAllowanceSubPeriodMarshaller.
 */
public class AmeAllowanceSubPeriod
{
    private Period period;
    private AmeAllowance[] allowances;

    public Period getPeriod()
    {
        return period;
    }

    public void setPeriod(Period period)
    {
        this.period = period;
    }

    public AmeAllowance[] getAllowances()
    {
        return allowances;
    }

    public void setAllowances(AmeAllowance[] allowances)
    {
        this.allowances = allowances;
    }
}
