/*
 * Converts a RouteProfileEvent to and from a binary stream and an XML tree, one property at a
 * time. initialise builds one AttributeMarshaller per property. The two enums go to the
 * RouteProfileEventType and RouteProfileLocationType singletons, position and range to the
 * coordinate and range marshallers, and the rest to the string marshaller. The binary path writes
 * and reads the eight properties in a fixed order with no names. The XML path writes one named
 * child per non-null property and reads children back by matching node names against Attributes.
 * The attribute fields are null until initialise has run, so it must come before any other call.
 */
package selveria.cfmu.cua.domain.marshaller.flight.rpl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Coordinate;
import selveria.cfmu.cua.domain.flight.rpl.Range;
import selveria.cfmu.cua.domain.flight.rpl.RouteProfileEvent;
import selveria.cfmu.cua.domain.flight.rpl.RouteProfileEventType;
import selveria.cfmu.cua.domain.flight.rpl.RouteProfileLocationType;
import selveria.cfmu.cua.domain.marshaller.CoordinateMarshaller;

/**
 * <a><code>RouteProfileEventMarshaller</code></a> provides marshalling of DTO <code>RouteProfileEvent</code>
 * to/from binary stream, XML file.
 */
public class RouteProfileEventMarshaller extends ClassMarshaller {
   /**
    * Shared instance, built as neither abstract nor final; its attribute fields stay null until
    * initialise runs.
    */
   public static final RouteProfileEventMarshaller instance = new RouteProfileEventMarshaller(RouteProfileEvent.class, false, false);

   // Attributes marshallers
   public AttributeMarshaller<Attributes> _eventType;
   public AttributeMarshaller<Attributes> _locationType;
   public AttributeMarshaller<Attributes> _position;
   public AttributeMarshaller<Attributes> _range;
   public AttributeMarshaller<Attributes> _timeover;
   public AttributeMarshaller<Attributes> _locationId;
   public AttributeMarshaller<Attributes> _level;
   public AttributeMarshaller<Attributes> _route;


   protected RouteProfileEventMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
      // The parent set-up runs first, then each property gets its marshaller; the enum ones wrap
      // the shared enum singletons in EnumTypeMarshaller.
      super.initialise();
      _eventType = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RouteProfileEventTypeMarshaller.instance));
      _locationType = new AttributeMarshaller<>(new EnumTypeMarshaller<>(RouteProfileLocationTypeMarshaller.instance));
      _position = new AttributeMarshaller<>(CoordinateMarshaller.instance.getTypeMarshaller());
      _range = new AttributeMarshaller<>(RangeMarshaller.instance.getTypeMarshaller());
      _timeover = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      _locationId = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      _level = new AttributeMarshaller<>(StringTypeMarshaller.instance);
      _route = new AttributeMarshaller<>(StringTypeMarshaller.instance);
   }

   /**
    * Writes the eight properties back to back in the order of the Attributes constants, with no
    * names or counts, so unmarshall must read them in exactly this order. The cast throws
    * ClassCastException if o is not a RouteProfileEvent.
    */
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      RouteProfileEvent value = RouteProfileEvent.class.cast(o);
      _eventType.marshall(value.getEventType(), stream, context);
      _locationType.marshall(value.getLocationType(), stream, context);
      _position.marshall(value.getPosition(), stream, context);
      _range.marshall(value.getRange(), stream, context);
      _timeover.marshall(value.getTimeover(), stream, context);
      _locationId.marshall(value.getLocationId(), stream, context);
      _level.marshall(value.getLevel(), stream, context);
      _route.marshall(value.getRoute(), stream, context);
   }

   @Override
   public RouteProfileEvent unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      RouteProfileEvent value = new RouteProfileEvent();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Reads the properties in the same order marshall writes them. Adding, removing or swapping a
    * property on one side only shifts every later field and corrupts the result, so both methods
    * must change together.
    */
   protected void unmarshall(RouteProfileEvent value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      value.setEventType((RouteProfileEventType) _eventType.unmarshall(stream, context));
      value.setLocationType((RouteProfileLocationType) _locationType.unmarshall(stream, context));
      value.setPosition((Coordinate) _position.unmarshall(stream, context));
      value.setRange((Range) _range.unmarshall(stream, context));
      value.setTimeover((String) _timeover.unmarshall(stream, context));
      value.setLocationId((String) _locationId.unmarshall(stream, context));
      value.setLevel((String) _level.unmarshall(stream, context));
      value.setRoute((String) _route.unmarshall(stream, context));
   }

   /**
    * Each non-null property becomes a child node named after its Attributes constant, holding what
    * that property's marshaller writes. Null properties produce no node, so an all-null event
    * yields no children.
    */
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      RouteProfileEvent value = RouteProfileEvent.class.cast(o);
      if (value.getEventType() != null) {
         stream.startNode(Attributes.eventType.name());
         _eventType.toXml(value.getEventType(), stream, context);
         stream.endNode();
      }
      if (value.getLocationType() != null) {
         stream.startNode(Attributes.locationType.name());
         _locationType.toXml(value.getLocationType(), stream, context);
         stream.endNode();
      }
      if (value.getPosition() != null) {
         stream.startNode(Attributes.position.name());
         _position.toXml(value.getPosition(), stream, context);
         stream.endNode();
      }
      if (value.getRange() != null) {
         stream.startNode(Attributes.range.name());
         _range.toXml(value.getRange(), stream, context);
         stream.endNode();
      }
      if (value.getTimeover() != null) {
         stream.startNode(Attributes.timeover.name());
         _timeover.toXml(value.getTimeover(), stream, context);
         stream.endNode();
      }
      if (value.getLocationId() != null) {
         stream.startNode(Attributes.locationId.name());
         _locationId.toXml(value.getLocationId(), stream, context);
         stream.endNode();
      }
      if (value.getLevel() != null) {
         stream.startNode(Attributes.level.name());
         _level.toXml(value.getLevel(), stream, context);
         stream.endNode();
      }
      if (value.getRoute() != null) {
         stream.startNode(Attributes.route.name());
         _route.toXml(value.getRoute(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public RouteProfileEvent fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      // Steps into each child before matching its name and back out afterwards, so the next
      // hasMoreChildren check sees the siblings. Properties with no node keep the new event's
      // defaults, and a repeated node overwrites the earlier value.
      RouteProfileEvent value = new RouteProfileEvent();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }

      return value;
   }

   protected boolean attributeFromXml(RouteProfileEvent value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // valueOf throws IllegalArgumentException for a name that is not an Attributes constant.
         // attribute then stays null, which is how the catch tells an unknown node from a bad
         // value inside a known one.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case eventType:
               value.setEventType((RouteProfileEventType) _eventType.fromXml(stream, context));
               result = true;
               break;
            case locationType:
               value.setLocationType((RouteProfileLocationType) _locationType.fromXml(stream, context));
               result = true;
               break;
            case position:
               value.setPosition((Coordinate) _position.fromXml(stream, context));
               result = true;
               break;
            case range:
               value.setRange((Range) _range.fromXml(stream, context));
               result = true;
               break;
            case timeover:
               value.setTimeover((String) _timeover.fromXml(stream, context));
               result = true;
               break;
            case locationId:
               value.setLocationId((String) _locationId.fromXml(stream, context));
               result = true;
               break;
            case level:
               value.setLevel((String) _level.fromXml(stream, context));
               result = true;
               break;
            case route:
               value.setRoute((String) _route.fromXml(stream, context));
               result = true;
               break;
         }
      } catch (IllegalArgumentException e) {
         // A known node whose nested marshaller threw, such as on an unrecognised enum name, is
         // rethrown unchanged.
         if (attribute != null) {
            throw e;
         }
      }
      // result is false here only for an unknown node name. For example, a child named speed gives
      // "No attribute speed in class RouteProfileEvent", so any value this method returns is true.
      if (!result)
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + RouteProfileEvent.class.getSimpleName());

      return result;
   }

   /**
    * The constant names are also the XML element names in both directions, so renaming one changes
    * the XML format and stops older documents from parsing.
    */
   public enum Attributes {
      eventType, locationType, position, range, timeover, locationId, level, route
   }
}
