/*
 * Converts a SpeedAndLevel object to and from binary and XML through two attribute marshallers,
 * one from FlightLevelMarshaller and one from AirSpeedMarshaller. initialise must run before use.
 * Binary data is written and read positionally, level first and then airspeed. XML writes a named
 * child for each non-null field and reads children in any order by name, rejecting any unknown
 * name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AirSpeed;
import selveria.cfmu.cua.domain.flight.shared.FlightLevel;
import selveria.cfmu.cua.domain.flight.shared.SpeedAndLevel;

/**
 * A Marshaller used to serialise instances of type SpeedAndLevel into binary and XML streams.
 */
public class SpeedAndLevelMarshaller
   extends ClassMarshaller
{
   // Static
   //
   public static final SpeedAndLevelMarshaller instance =
      new SpeedAndLevelMarshaller(SpeedAndLevel.class, false, false);

   /**
    * This enumeration holds all the serialisable attributes of this class.
    */
   public enum Attributes
   {
      /**
       * The names are the XML child element names; toXml uses name() and attributeFromXml uses
       * valueOf.
       */
      level,
      airspeed
   }
   
   // Fields
   //
   public AttributeMarshaller<Attributes> _level;
   /**
    * Null until initialise assigns it, and shared by all callers of the singleton.
    */
   public AttributeMarshaller<Attributes> _airspeed;

   // Constructors
   //

   /**
    * @see ClassMarshaller#ClassMarshaller(java.lang.Class,boolean,boolean)
    */
   protected SpeedAndLevelMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
   {
      super(type, isAbstract, isFinal);
   }

   // Public operations
   //

   // This method overrides ClassMarshaller
   @Override
   public void initialise()
   {
      super.initialise();

      // The type marshallers are fetched from the two singletons at initialise time, so those
      // singletons must already be set up.
      _level = new AttributeMarshaller<Attributes>(FlightLevelMarshaller.instance.getTypeMarshaller());
      _airspeed = new AttributeMarshaller<Attributes>(AirSpeedMarshaller.instance.getTypeMarshaller());
   }

   // This method overrides ClassMarshaller
   @Override
   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
   {
      // A wrong type fails the cast with ClassCastException, and null fails at getLevel.
      SpeedAndLevel value = SpeedAndLevel.class.cast(o);

      // The binary layout depends on this order; unmarshall reads level and then airspeed to
      // match.
      _level.marshall(value.getLevel(), stream, context);
      _airspeed.marshall(value.getAirspeed(), stream, context);
   }

   // This method overrides ClassMarshaller
   @Override
   public SpeedAndLevel unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Creates an empty instance and fills it through the protected overload.
      SpeedAndLevel value = new SpeedAndLevel();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SpeedAndLevel value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
   {
      // Reordering these reads would hand the level bytes to the airspeed marshaller.
      value.setLevel((FlightLevel) _level.unmarshall(stream, context));
      value.setAirspeed((AirSpeed) _airspeed.unmarshall(stream, context));
   }

   // This method overrides ClassMarshaller
   @Override
   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
   {
      SpeedAndLevel value = SpeedAndLevel.class.cast(o);

      // An absent field is left out of the XML entirely and stays unset when it is read back.
      if (value.getLevel() != null)
      {
         stream.startNode(Attributes.level.name());
         _level.toXml(value.getLevel(), stream, context);
         stream.endNode();
      }

      if (value.getAirspeed() != null)
      {
         stream.startNode(Attributes.airspeed.name());
         _airspeed.toXml(value.getAirspeed(), stream, context);
         stream.endNode();
      }
   }

   // This method overrides ClassMarshaller
   @Override
   public SpeedAndLevel fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      SpeedAndLevel value = new SpeedAndLevel();

      // The moveDown and moveUp pair returns the cursor to the parent after each child. A
      // duplicate child overwrites the earlier value.
      while (stream.hasMoreChildren())
      {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SpeedAndLevel value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
   {
      boolean result = false;

      // This stays null only when valueOf throws, which marks the node name as unknown.
      Attributes attribute = null;
      try
      {
         // Unknown names throw IllegalArgumentException from valueOf. That exception is caught
         // and turned into the error below naming this node.
         attribute = Attributes.valueOf(stream.getNodeName());

         switch (attribute)
         {
            case level:
               value.setLevel((FlightLevel) _level.fromXml(stream, context));
               result = true;
               break;
            case airspeed:
               value.setAirspeed((AirSpeed) _airspeed.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e)
      {
         // A non-null attribute means the exception came from decoding the field, so it is passed
         // up unchanged.
         if (attribute != null)
         {
            throw e;
         }
         // Unknown node names are reported below
      }

      // This is reached only after valueOf rejects a name, so the method either throws or returns
      // true.
      if (!result)
      {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SpeedAndLevel");
      }
      return result;
   }

}
