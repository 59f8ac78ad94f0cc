/*
 * Route update carrying an array of route state updates, held by reference, so changes to the
 * returned array show up in this object.
 */
package selveria.cfmu.cua.domain.env.update.rt;

/**
 * Domain value, written and read by AbstractRouteUpdateMarshaller.
 */
public class AbstractRouteUpdate extends RouteUpdate
{
    private AbstractRouteStateUpdate[] states;

    public AbstractRouteStateUpdate[] getStates()
    {
        return states;
    }

    public void setStates(AbstractRouteStateUpdate[] states)
    {
        this.states = states;
    }
}
