/*
 * Base for restriction objects: adds an array of restriction states to the environment object. The
 * array is typed as the base state class, so subclasses can store their own state subtypes in it.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.cua.domain.env.EnvObject;

/**
 * Domain value, written and read by AbstractRestrictionMarshaller.
 */
public abstract class AbstractRestriction extends EnvObject
{
    private AbstractRestrictionState[] states;

    public AbstractRestrictionState[] getStates()
    {
        return states;
    }

    public void setStates(AbstractRestrictionState[] states)
    {
        this.states = states;
    }
}
