/*
 * Writes and reads the route-state fields completeTrack, trackPortionsDown, trackPortionsUp and
 * vlPortions on top of EnvObjectStateUpdateMarshaller. It is created with the abstract flag set
 * and refuses to create objects: the public unmarshall and fromXml throw. Filling the shared
 * fields into an instance is left to the protected unmarshall and attributeFromXml. Binary
 * conversion is positional, with superclass fields first and then these four in a fixed order. XML
 * conversion names each field by its element and omits null ones.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rt.AbstractRouteStateUpdate;
import selveria.cfmu.cua.domain.env.update.rt.AbstractTrackPortionArrayUpdate;
import selveria.cfmu.cua.domain.env.update.rt.RoutePointRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.rt.VerticalLimitPortionArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;

public class AbstractRouteStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {

    /**
     * Only the four track fields have cases in attributeFromXml; period parses but is passed on to
     * the superclass.
     */
    public static enum Attributes {
        period, completeTrack, trackPortionsDown, trackPortionsUp, vlPortions
    }

    /**
     * Created with the abstract flag set, which matches the two throwing factory methods below.
     */
    public static final AbstractRouteStateUpdateMarshaller instance = new AbstractRouteStateUpdateMarshaller(AbstractRouteStateUpdate.class, true, false);

    protected AbstractRouteStateUpdateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Assigned only here, so every conversion fails until initialise has run.
        this._completeTrack = new AttributeMarshaller<Attributes>(RoutePointRefArrayUpdateMarshaller.instance.getTypeMarshaller());
        // Down and up portions share one type marshaller but get separate AttributeMarshaller
        // instances, one per attribute.
        this._trackPortionsDown = new AttributeMarshaller<Attributes>(AbstractTrackPortionArrayUpdateMarshaller.instance.getTypeMarshaller());
        this._trackPortionsUp = new AttributeMarshaller<Attributes>(AbstractTrackPortionArrayUpdateMarshaller.instance.getTypeMarshaller());
        this._vlPortions = new AttributeMarshaller<Attributes>(VerticalLimitPortionArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        // After the superclass fields, the order completeTrack, trackPortionsDown,
        // trackPortionsUp, vlPortions must match the protected unmarshall exactly. Both portion
        // lists have the same type, so swapping down and up on one side would silently swap the
        // two lists.
        super.marshall(o, stream, context);
        AbstractRouteStateUpdate value = AbstractRouteStateUpdate.class.cast(o);
        _completeTrack.marshall(value.getCompleteTrack(), stream, context);
        _trackPortionsDown.marshall(value.getTrackPortionsDown(), stream, context);
        _trackPortionsUp.marshall(value.getTrackPortionsUp(), stream, context);
        _vlPortions.marshall(value.getVlPortions(), stream, context);
    }

    @Override
    public AbstractRouteStateUpdate unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // No concrete object can be built at this level. Reading has to go through a marshaller
        // that creates the instance and calls the protected overload.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller"); 
    }
    
    protected void unmarshall(AbstractRouteStateUpdate value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Fills an instance supplied by the caller. Reading the superclass fields first keeps the
        // stream position aligned with marshall.
        super.unmarshall(value, stream, context);
        value.setCompleteTrack((RoutePointRefArrayUpdate) _completeTrack.unmarshall(stream, context));
        value.setTrackPortionsDown((AbstractTrackPortionArrayUpdate) _trackPortionsDown.unmarshall(stream, context));
        value.setTrackPortionsUp((AbstractTrackPortionArrayUpdate) _trackPortionsUp.unmarshall(stream, context));
        value.setVlPortions((VerticalLimitPortionArrayUpdate) _vlPortions.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream,
            XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AbstractRouteStateUpdate value = AbstractRouteStateUpdate.class.cast(o);
        // Null fields are left out of the XML, so reading such a document never calls the matching
        // setter.
        if (value.getCompleteTrack() != null) {
              stream.startNode(Attributes.completeTrack.name());
              _completeTrack.toXml(value.getCompleteTrack(), stream, context);
              stream.endNode();
        }
        if (value.getTrackPortionsDown() != null) {
              stream.startNode(Attributes.trackPortionsDown.name());
              _trackPortionsDown.toXml(value.getTrackPortionsDown(), stream, context);
              stream.endNode();
        }
        if (value.getTrackPortionsUp() != null) {
              stream.startNode(Attributes.trackPortionsUp.name());
              _trackPortionsUp.toXml(value.getTrackPortionsUp(), stream, context);
              stream.endNode();
        }
        if (value.getVlPortions() != null) {
              stream.startNode(Attributes.vlPortions.name());
              _vlPortions.toXml(value.getVlPortions(), stream, context);
              stream.endNode();
        }
    }

    @Override
    public AbstractRouteStateUpdate fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        // Same rule as unmarshall: the object must be built elsewhere, with attributeFromXml
        // driven for each child.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller"); 
    }

    protected boolean attributeFromXml(AbstractRouteStateUpdate value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A name outside the enum makes valueOf throw while attribute is still null, and only
            // that exception is swallowed. For example, "period" parses, matches no case and goes
            // to the superclass, while "foo" is caught and goes there too. An
            // IllegalArgumentException from a field marshaller is rethrown because attribute is
            // already set.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case completeTrack:
                  value.setCompleteTrack((RoutePointRefArrayUpdate) _completeTrack.fromXml(stream, context));
                  result = true;
                  break;
              case trackPortionsDown:
                  value.setTrackPortionsDown((AbstractTrackPortionArrayUpdate) _trackPortionsDown.fromXml(stream, context));
                  result = true;
                  break;
              case trackPortionsUp:
                  value.setTrackPortionsUp((AbstractTrackPortionArrayUpdate) _trackPortionsUp.fromXml(stream, context));
                  result = true;
                  break;
              case vlPortions:
                  value.setVlPortions((VerticalLimitPortionArrayUpdate) _vlPortions.fromXml(stream, context));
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
        // Reached only if the superclass also returned false for this node.
        if (!result) 
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractRouteStateUpdate");
        return result;
    }

    public AttributeMarshaller<AbstractRouteStateUpdateMarshaller.Attributes> _completeTrack;
    public AttributeMarshaller<AbstractRouteStateUpdateMarshaller.Attributes> _trackPortionsDown;
    public AttributeMarshaller<AbstractRouteStateUpdateMarshaller.Attributes> _trackPortionsUp;
    public AttributeMarshaller<AbstractRouteStateUpdateMarshaller.Attributes> _vlPortions;
}
