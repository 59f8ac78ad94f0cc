/*
 * Converts an AbstractRouteState to and from a binary stream and an XML tree, building on the
 * marshaller for the inherited state fields. initialise must run first, because it creates the
 * per-attribute marshallers that every other method uses. The binary form is positional: marshall
 * writes the superclass fields and then seven route attributes in a fixed order, and the protected
 * unmarshall reads them back in that same order. In XML, each non-null attribute becomes a child
 * node named after an Attributes constant. fromXml hands each child to attributeFromXml, which
 * falls back to the superclass for names it does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.AbstractRouteState;
import selveria.cfmu.cua.domain.env.rt.AbstractTrackPortion;
import selveria.cfmu.cua.domain.env.rt.RoutePointRef;
import selveria.cfmu.cua.domain.env.rt.VerticalLimitPortion;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class AbstractRouteStateMarshaller
       extends EnvObjectStateMarshaller
{
   /**
    * The constant names are both the XML node names written by toXml and the keys parsed back by
    * Attributes.valueOf. period has no case in attributeFromXml, so a node with that name is left
    * to the superclass.
    */
   public enum Attributes
   {
      period
     ,completeTrack
     ,completeRouteSegmentUuids
     ,restrictions
     ,trackPortionsDown
     ,trackPortionsUp
     ,autoDSTChangeEnabled
     ,vlPortions
   }

   /**
    * Shared instance. The element marshallers for route points, track portions and vertical limit
    * portions are reached the same way, through their own instance field and getTypeMarshaller.
    */
   public static final AbstractRouteStateMarshaller instance = new AbstractRouteStateMarshaller(AbstractRouteState.class
                                                                                              ,false
                                                                                              ,false
                                                                                              );

   protected AbstractRouteStateMarshaller(Class<?>          type,
                                          boolean           isAbstract,
                                          boolean           isFinal)
   {
      super(type,
            isAbstract,
            isFinal);
   }

   public @Override
   void initialise()
   {
      // The superclass is initialised first so that its own attribute marshallers exist before
      // this one adds its own. Until this method runs, the fields below stay null.
      super.initialise();

      _completeTrack = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<RoutePointRef>(RoutePointRefMarshaller.instance.getTypeMarshaller()));
      _completeRouteSegmentUuids = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
      _restrictions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<EnvObjectHeader>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
      // Both track-portion directions wrap the same element marshaller, so down and up portions
      // share one encoding.
      _trackPortionsDown = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AbstractTrackPortion>(AbstractTrackPortionMarshaller.instance.getTypeMarshaller()));
      _trackPortionsUp = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<AbstractTrackPortion>(AbstractTrackPortionMarshaller.instance.getTypeMarshaller()));
      _autoDSTChangeEnabled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
      _vlPortions = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<VerticalLimitPortion>(VerticalLimitPortionMarshaller.instance.getTypeMarshaller()));

   }

   public @Override
   void marshall(Object           o,
                 BinaryMarshaller<?> stream,
                 MarshallingContext context)
   {
      // The inherited fields are written first. The protected unmarshall relies on this by reading
      // the superclass part before its own attributes.
      super.marshall(o, stream, context);

      // Class.cast throws ClassCastException when o is not an AbstractRouteState.
      AbstractRouteState value = AbstractRouteState.class.cast(o);
      // Marshal attributes
      // Non-static Non-transient Attribute "completeTrack"
      _completeTrack.marshall(value.getCompleteTrack(), stream, context);
      // Non-static Non-transient Attribute "completeRouteSegmentUuids"
      _completeRouteSegmentUuids.marshall(value.getCompleteRouteSegmentUuids(), stream, context);
      // Non-static Non-transient Attribute "restrictions"
      _restrictions.marshall(value.getRestrictions(), stream, context);
      // Non-static Non-transient Attribute "trackPortionsDown"
      _trackPortionsDown.marshall(value.getTrackPortionsDown(), stream, context);
      // Non-static Non-transient Attribute "trackPortionsUp"
      _trackPortionsUp.marshall(value.getTrackPortionsUp(), stream, context);
      // Non-static Non-transient Attribute "autoDSTChangeEnabled"
      boolean notNull = ! value.isAutoDSTChangeEnabledNull();
      // autoDSTChangeEnabled is sent as a presence flag followed by the value, and only when the
      // flag is true. Unset gives one false; enabled gives true, true.
      BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
      if (notNull)
      {
         _autoDSTChangeEnabled.marshall(value.getAutoDSTChangeEnabled(), stream, context);
      }
      // Non-static Non-transient Attribute "vlPortions"
      _vlPortions.marshall(value.getVlPortions(), stream, context);
   }

   /**
    * Creates an empty AbstractRouteState and fills it through the protected overload, so the read
    * order is defined in one place.
    */
   public @Override
   AbstractRouteState unmarshall(BinaryUnmarshaller<?> stream,
                                 UnmarshallingContext context)
   {
      AbstractRouteState value = new AbstractRouteState();

      unmarshall(value, stream, context);

      return value;
   }

   /**
    * Takes an instance created by the caller, so a subclass marshaller can create its own type and
    * still reuse this read sequence.
    */
   protected
   void unmarshall(AbstractRouteState                      value,
                   BinaryUnmarshaller<?>                    stream,
                   UnmarshallingContext context)
   {
      // The superclass fields come first in the stream. The reads below follow marshall's order
      // attribute by attribute, so changing either method without the other shifts every later
      // field.
      super.unmarshall(value, stream, context);

      // Attribute "completeTrack"
      value.setCompleteTrack((RoutePointRef[]) (RoutePointRef[]) _completeTrack.unmarshall(stream, context));
      // Attribute "completeRouteSegmentUuids"
      value.setCompleteRouteSegmentUuids((String[]) (String[]) _completeRouteSegmentUuids.unmarshall(stream, context));
      // Attribute "restrictions"
      value.setRestrictions((EnvObjectHeader[]) (EnvObjectHeader[]) _restrictions.unmarshall(stream, context));
      // Attribute "trackPortionsDown"
      value.setTrackPortionsDown((AbstractTrackPortion[]) (AbstractTrackPortion[]) _trackPortionsDown.unmarshall(stream, context));
      // Attribute "trackPortionsUp"
      value.setTrackPortionsUp((AbstractTrackPortion[]) (AbstractTrackPortion[]) _trackPortionsUp.unmarshall(stream, context));
      // Attribute "autoDSTChangeEnabled"
      boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
      // When the flag is false, the setter is not called and the field keeps whatever the new
      // instance's constructor gave it.
      if (notNull)
      {
          value.setAutoDSTChangeEnabled(_autoDSTChangeEnabled.unmarshallBoolean(stream, context));
      }
      // Attribute "vlPortions"
      value.setVlPortions((VerticalLimitPortion[]) (VerticalLimitPortion[]) _vlPortions.unmarshall(stream, context));
   }

   public @Override
   void toXml(Object           o,
              XmlMarshaller    stream,
              XmlMarshallingContext context)
   {
      // The superclass writes its child nodes first. Null attributes are then skipped entirely, so
      // after fromXml they keep the defaults of a freshly built object.
      super.toXml(o, stream, context);

      AbstractRouteState value = AbstractRouteState.class.cast(o);
      // Marshal attributes
      if (value.getCompleteTrack() != null)
      {
         // Attribute "completeTrack"
         stream.startNode(Attributes.completeTrack.name());
         _completeTrack.toXml(value.getCompleteTrack(), stream, context);
         stream.endNode();
      }
      if (value.getCompleteRouteSegmentUuids() != null)
      {
         // Attribute "completeRouteSegmentUuids"
         stream.startNode(Attributes.completeRouteSegmentUuids.name());
         _completeRouteSegmentUuids.toXml(value.getCompleteRouteSegmentUuids(), stream, context);
         stream.endNode();
      }
      if (value.getRestrictions() != null)
      {
         // Attribute "restrictions"
         stream.startNode(Attributes.restrictions.name());
         _restrictions.toXml(value.getRestrictions(), stream, context);
         stream.endNode();
      }
      if (value.getTrackPortionsDown() != null)
      {
         // Attribute "trackPortionsDown"
         stream.startNode(Attributes.trackPortionsDown.name());
         _trackPortionsDown.toXml(value.getTrackPortionsDown(), stream, context);
         stream.endNode();
      }
      if (value.getTrackPortionsUp() != null)
      {
         // Attribute "trackPortionsUp"
         stream.startNode(Attributes.trackPortionsUp.name());
         _trackPortionsUp.toXml(value.getTrackPortionsUp(), stream, context);
         stream.endNode();
      }
      // Presence is decided by isAutoDSTChangeEnabledNull, the same test marshall uses for its
      // binary flag, rather than by a null check on the getter.
      if (! value.isAutoDSTChangeEnabledNull())
      {
         // Attribute "autoDSTChangeEnabled"
         stream.startNode(Attributes.autoDSTChangeEnabled.name());
         BooleanTypeMarshaller.instance.toXml(value.getAutoDSTChangeEnabled(), false, stream, context);
         stream.endNode();
      }
      if (value.getVlPortions() != null)
      {
         // Attribute "vlPortions"
         stream.startNode(Attributes.vlPortions.name());
         _vlPortions.toXml(value.getVlPortions(), stream, context);
         stream.endNode();
      }
   }

   public @Override
   AbstractRouteState fromXml(XmlUnmarshaller stream,
                              XmlUnmarshallingContext context)
   {
      AbstractRouteState value = new AbstractRouteState();

      // Children are handled one at a time in document order. Each is entered with moveDown and
      // left with moveUp, so attributeFromXml always sees a single node and XML attribute order
      // does not matter.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();

         attributeFromXml(value, stream, context);

         stream.moveUp();
      }

      return value;
   }

   protected
   boolean attributeFromXml(AbstractRouteState               value,
                            XmlUnmarshaller             stream,
                            XmlUnmarshallingContext context)
   {
      boolean result = false;

      Attributes attribute = null;
      try
      {
         // valueOf throws IllegalArgumentException for a name that is not in Attributes, and
         // attribute then stays null.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch(attribute)
         {
            case completeTrack:
            {
               value.setCompleteTrack((RoutePointRef[]) (RoutePointRef[]) _completeTrack.fromXml(stream, context));
               result = true;
               break;
            }
            case completeRouteSegmentUuids:
            {
               value.setCompleteRouteSegmentUuids((String[]) (String[]) _completeRouteSegmentUuids.fromXml(stream, context));
               result = true;
               break;
            }
            case restrictions:
            {
               value.setRestrictions((EnvObjectHeader[]) (EnvObjectHeader[]) _restrictions.fromXml(stream, context));
               result = true;
               break;
            }
            case trackPortionsDown:
            {
               value.setTrackPortionsDown((AbstractTrackPortion[]) (AbstractTrackPortion[]) _trackPortionsDown.fromXml(stream, context));
               result = true;
               break;
            }
            case trackPortionsUp:
            {
               value.setTrackPortionsUp((AbstractTrackPortion[]) (AbstractTrackPortion[]) _trackPortionsUp.fromXml(stream, context));
               result = true;
               break;
            }
            case autoDSTChangeEnabled:
            {
               value.setAutoDSTChangeEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
                                                                                             stream,
                                                                                             context));
               result = true;
               break;
            }
            case vlPortions:
            {
               value.setVlPortions((VerticalLimitPortion[]) (VerticalLimitPortion[]) _vlPortions.fromXml(stream, context));
               result = true;
               break;
            }
         }
      }
      catch(IllegalArgumentException e)
      {
         // A non-null attribute means the name was known and its own fromXml failed, so that error
         // is passed on. A failed name lookup is swallowed so the superclass can still claim the
         // node.
         if (attribute != null)
         {
            throw e;
         }
      }

      if (result == false)
      {
         // Reached for names this class does not handle, including period. The superclass repeats
         // the same lookup for its own attributes.
         result = super.attributeFromXml(value, stream, context);
      }

      if (result == false)
      {
         // Neither this class nor any superclass recognised the node, so an unknown child element
         // aborts the whole fromXml.
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AbstractRouteState");
      }

      return result;
   }

   /**
    * Public and assigned only in initialise. autoDSTChangeEnabled is read and written through this
    * field in the binary path, but through BooleanTypeMarshaller.instance directly in the XML
    * path.
    */
   public AttributeMarshaller<Attributes>	_completeTrack;
   public AttributeMarshaller<Attributes>	_completeRouteSegmentUuids;
   public AttributeMarshaller<Attributes>	_restrictions;
   public AttributeMarshaller<Attributes>	_trackPortionsDown;
   public AttributeMarshaller<Attributes>	_trackPortionsUp;
   public AttributeMarshaller<Attributes>	_autoDSTChangeEnabled;
   public AttributeMarshaller<Attributes>	_vlPortions;
   
}
