/*
 * Adds an ApiOriginator to the reduced unit state, the same single field AccState has; the value
 * is null until setApiOriginator is called.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.cua.domain.env.ApiOriginator;

/**
 * Domain value, written and read by FmpStateMarshaller.
 */
public class FmpState extends ReducedUnitState
{
    private ApiOriginator apiOriginator;

    public ApiOriginator getApiOriginator()
    {
        return apiOriginator;
    }

    public void setApiOriginator(ApiOriginator apiOriginator)
    {
        this.apiOriginator = apiOriginator;
    }
}
