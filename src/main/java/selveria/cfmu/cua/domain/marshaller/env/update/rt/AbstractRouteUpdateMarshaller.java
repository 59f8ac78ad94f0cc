/*
 * Adds an array of route state updates to what RouteUpdateMarshaller handles, and creates
 * AbstractRouteUpdate objects when reading binary or XML. The states array is marshalled after the
 * superclass fields. Each element goes through the type marshaller of
 * AbstractRouteStateUpdateMarshaller wrapped in an ArrayTypeMarshaller. XML reading loops over
 * child elements, taking states here and passing every other name to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.AbstractRouteStateUpdate;
import selveria.cfmu.cua.domain.env.update.rt.AbstractRouteUpdate;

public class AbstractRouteUpdateMarshaller extends RouteUpdateMarshaller {

    /**
     * Only states is handled here; uuid, uid and bid parse but fall through to the superclass.
     */
    public static enum Attributes {
        uuid, uid, bid, states
    }

    /**
     * Created with the abstract flag false, so, unlike the state marshaller, this one builds
     * instances in unmarshall and fromXml.
     */
    public static final AbstractRouteUpdateMarshaller instance = new AbstractRouteUpdateMarshaller(AbstractRouteUpdate.class, false, false);

    protected AbstractRouteUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The only field of this level, assigned only here; it stays null until initialise runs.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AbstractRouteStateUpdate>(AbstractRouteStateUpdateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        super.marshall(o, stream, context);
        AbstractRouteUpdate value = AbstractRouteUpdate.class.cast(o);
        // Written after all superclass fields and read back at the same point in the protected
        // unmarshall.
        _states.marshall(value.getStates(), stream, context);
    }

    @Override
    public AbstractRouteUpdate unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        AbstractRouteUpdate value = new AbstractRouteUpdate();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(AbstractRouteUpdate value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The cast expects the array marshaller to return an AbstractRouteStateUpdate[]; any other
        // array type raises ClassCastException here.
        value.setStates((AbstractRouteStateUpdate[])_states.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AbstractRouteUpdate value = AbstractRouteUpdate.class.cast(o);
        // A null array writes no states element, and on reading the setter is then not called.
        if (value.getStates() != null) {
              stream.startNode(Attributes.states.name());
              _states.toXml(value.getStates(), stream, context);
              stream.endNode();
        }
    }

    @Override
    public AbstractRouteUpdate fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        AbstractRouteUpdate value = new AbstractRouteUpdate();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AbstractRouteUpdate value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside the enum throws from valueOf while attribute is still null, which the
            // catch treats as not belonging here and passes on. For example, "uid" parses, has no
            // case, and also goes to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case states:
                  value.setStates((AbstractRouteStateUpdate[]) _states.fromXml(stream, context));
                  result = true;
                  break;
            }
        }
        catch(IllegalArgumentException e) {
          if (attribute != null) {
              throw e;
          }
          // No match, attribute not found
        }
        if (!result) 
            result = super.attributeFromXml(value, stream, context);
        // Thrown when neither this class nor its superclass recognises the node name.
        if (!result) 
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractRouteUpdate");
        return result;
    }

    public AttributeMarshaller<AbstractRouteUpdateMarshaller.Attributes> _states;
}
